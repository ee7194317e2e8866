// Stand-in for the navigation SDK's toll-pass settings switch.
package com.google.android.libraries.navigation.internal.routing3;

public class GnssEmptyHolderA {
  private final boolean tollPassPrices;

  public GnssEmptyHolderA(boolean tollPassPrices) {
    this.tollPassPrices = tollPassPrices;
  }

  public boolean isTollPassPricesEnabled() {
    return tollPassPrices;
  }
}
