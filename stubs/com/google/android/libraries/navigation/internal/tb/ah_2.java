// Stand-in for the tile style context: style version b.
package com.google.android.libraries.navigation.internal.tb;

public final class ah_2 {
  public final int b;

  public ah_2(int styleVersion) {
    this.b = styleVersion;
  }
}
