// Stand-in for the navigation SDK's colour with its alpha replaced.
package com.google.android.libraries.navigation.internal.qz;

import android.graphics.Color;

public final class ColorAlphas {
  private ColorAlphas() {}

  public static v_2 withAlpha(ChipColor color, float alpha) {
    return c -> {
      int rgb = color.resolve(c).getDefaultColor();
      return Color.argb(Math.round(alpha * 255), Color.red(rgb), Color.green(rgb), Color.blue(rgb));
    };
  }
}
