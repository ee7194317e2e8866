// Stand-in for the navigation SDK's travel mode enum, with its wire numbers.
package com.google.android.libraries.navigation.internal.travel;

public enum TravelMode {
  DRIVE(0), BICYCLE(1), WALK(2), TWO_WHEELER(3), TAXICAB(4), MIXED(5);

  public final int number;

  TravelMode(int number) {
    this.number = number;
  }

  public static TravelMode forNumber(int number) {
    for (TravelMode m : values()) {
      if (m.number == number) {
        return m;
      }
    }
    return null;
  }
}
