// Stand-in for the native location integrator: keeps the clock offset it is given (the engine itself is not shipped).
package com.google.android.apps.gmm.location.navigation;

public class LocationIntegratorJni {
  private static volatile long offset;

  public static void applyOffset(long newOffset) {
    offset = newOffset;
  }

  public static long offset() {
    return offset;
  }
}
