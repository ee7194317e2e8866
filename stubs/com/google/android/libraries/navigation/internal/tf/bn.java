// Stand-in for the tile line style builder: j settable, a() builds.
package com.google.android.libraries.navigation.internal.tf;

public final class bn {
  private final bl from;
  public int j;

  bn(bl style) {
    this.from = style;
    this.j = style.j;
  }

  public bl a() {
    return new bl(from.l, j, from.k, from.m);
  }
}
