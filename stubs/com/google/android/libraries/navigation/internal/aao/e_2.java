// Stand-in for the navigation SDK's trace propagation wrapper; without tracing the task runs as given.
package com.google.android.libraries.navigation.internal.aao;

public final class e_2 {
  private e_2() {}

  public static Runnable a(Runnable runnable) {
    return runnable;
  }
}
