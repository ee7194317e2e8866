// Stand-in for the tile being built: key a, zoom a().
package com.google.android.libraries.navigation.internal.tf;

public final class ca_2 {
  public final bx a;
  private final int zoom;

  public ca_2(bx key, int zoom) {
    this.a = key;
    this.zoom = zoom;
  }

  public int a() {
    return zoom;
  }
}
