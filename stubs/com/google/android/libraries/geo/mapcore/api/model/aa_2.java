// Stand-in for the map core's integer world point (x, y).
package com.google.android.libraries.geo.mapcore.api.model;

public final class aa_2 {
  public final int x;
  public final int y;

  public aa_2(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
