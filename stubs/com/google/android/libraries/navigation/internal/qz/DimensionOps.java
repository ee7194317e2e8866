// Stand-in for the navigation SDK's dimension arithmetic.
package com.google.android.libraries.navigation.internal.qz;

public final class DimensionOps {
  private DimensionOps() {}

  public static ah_2 sum(ChipShape a, ChipShape b) {
    return c -> a.toPixels(c) + b.toPixels(c);
  }

  public static ah_2 difference(ChipShape a, ChipShape b) {
    return c -> a.toPixels(c) - b.toPixels(c);
  }
}
