// Stand-in for the map core's tile polyline: x,y pairs (b) and its memory size b().
package com.google.android.libraries.geo.mapcore.api.model;

public final class ag_2 {
  public final int[] b;

  public ag_2(int... xy) {
    this.b = xy;
  }

  public int b() {
    return 16 + 4 * b.length;
  }
}
