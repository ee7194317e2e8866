// Stand-in for the navigation SDK's color checks: a parsable color string; a color not fully transparent.
package com.google.android.libraries.navigation.internal.util;

import android.graphics.Color;

public final class ColorChecks {
  private ColorChecks() {}

  public static boolean isValidColor(String color) {
    if (color == null || color.isEmpty()) {
      return false;
    }
    try {
      Color.parseColor(color);
      return true;
    } catch (IllegalArgumentException e) {
      return false;
    }
  }

  public static boolean isVisibleColor(int color) {
    return Color.alpha(color) != 0;
  }
}
