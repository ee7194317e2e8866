// Stand-in for the navigation SDK's fixed tint colour for icons.
package com.google.android.libraries.navigation.internal.qz;

public final class ColorIconSource {
  public final int color;

  private ColorIconSource(int color) {
    this.color = color;
  }

  public static ColorIconSource of(int color) {
    return new ColorIconSource(color);
  }
}
