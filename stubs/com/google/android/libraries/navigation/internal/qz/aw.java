// Stand-in for the navigation SDK's dimension checks: a tells whether a dimension resolves to zero pixels on any context.
package com.google.android.libraries.navigation.internal.qz;

public final class aw {
  private aw() {}

  public static boolean a(ah_2 dimension) {
    return dimension instanceof ZoomConfig.Dp && ((ZoomConfig.Dp) dimension).value == 0;
  }
}
