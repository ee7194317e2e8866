// Stand-in for the navigation SDK's route proto: e is its delay number (b_2 the delay enum), i its traffic (c_2: b the
// stretches, each with style number c, offset d and length e in meters; b_3 the style enum).
package com.google.android.libraries.navigation.internal.aft;

import java.util.ArrayList;
import java.util.List;

public final class cc_2 {
  public int e;
  public c_2 i;

  public enum b_2 {
    DELAY_NODATA, DELAY_NONE, DELAY_MEDIUM, DELAY_HEAVY;

    public static b_2 a(int n) {
      return n >= 0 && n < values().length ? values()[n] : null;
    }
  }

  public static final class c_2 {
    public static final c_2 a = new c_2();
    public final List<b_2> b = new ArrayList<>();

    public static final class b_2 {
      public int c;
      public int d;
      public int e;

      public enum b_3 {
        UNKNOWN_STYLE, SLOWER_TRAFFIC, TRAFFIC_JAM;

        public static b_3 a(int n) {
          return n >= 0 && n < values().length ? values()[n] : null;
        }
      }
    }
  }
}
