// Stand-in for a line style's stroke: colour b, width d, dashes e, offset h.
package com.google.android.libraries.navigation.internal.tf;

public final class bm {
  public final int b;
  public final float d;
  public final int[] e;
  public final float h;

  public bm(int color, float width, int[] dashes, float offset) {
    this.b = color;
    this.d = width;
    this.e = dashes;
    this.h = offset;
  }
}
