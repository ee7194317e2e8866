// Stand-in for the navigation SDK's screen-dependent dimension: the first on phones, the second on large screens (smallest width 600dp).
package com.google.android.libraries.navigation.internal.qz;

public final class ChipShapes {
  private ChipShapes() {}

  public static ah_2 roundedRect(ChipShape phone, ChipShape large) {
    return c -> (c.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? large : phone).toPixels(c);
  }
}
