// Stand-in for the navigation SDK's transit delay proto enum.
package com.google.android.libraries.navigation.internal.aft;

public final class cc_2 {
  private cc_2() {}

  public enum b_2 {
    DELAY_NODATA, DELAY_NONE, DELAY_MEDIUM, DELAY_HEAVY;

    public static b_2 a(int n) {
      return n >= 0 && n < values().length ? values()[n] : null;
    }
  }
}
