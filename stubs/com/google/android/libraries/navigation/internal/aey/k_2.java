// Stand-in for the navigation SDK's snapper histogram ids: g is the number, a looks one up.
package com.google.android.libraries.navigation.internal.aey;

public enum k_2 {
  UNKNOWN_METRICS_HISTOGRAM(0);

  public final int g;

  k_2(int g) {
    this.g = g;
  }

  public static k_2 a(int number) {
    for (k_2 k : values()) {
      if (k.g == number) return k;
    }
    return null;
  }
}
