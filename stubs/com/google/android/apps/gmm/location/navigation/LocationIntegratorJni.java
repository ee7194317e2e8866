// Stand-in for the native location integrator (the engine is not shipped): taking a clock offset is a no-op.
package com.google.android.apps.gmm.location.navigation;

public class LocationIntegratorJni {
  public static void applyOffset(long offset) {}
}
