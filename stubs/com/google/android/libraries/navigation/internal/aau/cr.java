// Stand-in for the navigation SDK's argument check.
package com.google.android.libraries.navigation.internal.aau;

public final class cr {
  private cr() {}

  public static void a(boolean expression) {
    com.google.common.base.Preconditions.checkArgument(expression);
  }
}
