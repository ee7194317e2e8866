// Stand-in for the tile line style: strokes l, variant values j/k/m; c() a builder copy.
package com.google.android.libraries.navigation.internal.tf;

public final class bl {
  public final bm[] l;
  public final int j;
  public final int k;
  public final int m;

  public bl(bm[] strokes, int j, int k, int m) {
    this.l = strokes;
    this.j = j;
    this.k = k;
    this.m = m;
  }

  public bn c() {
    return new bn(this);
  }
}
