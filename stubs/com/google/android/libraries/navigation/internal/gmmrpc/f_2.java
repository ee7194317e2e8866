// Stand-in for the navigation SDK's suppressed-error helper.
package com.google.android.libraries.navigation.internal.gmmrpc;

public final class f_2 {
  private f_2() {}

  public static void a(Throwable thrown, Throwable suppressed) {
    thrown.addSuppressed(suppressed);
  }
}
