// Stand-in for the navigation SDK's transit trip-leg proto: transports, steps, timing and delay of a leg.
package com.google.android.libraries.navigation.internal.aft;

import java.util.ArrayList;
import java.util.List;

public final class q_2 {
  public static final q_2 a = new q_2();
  public int b;
  public final List<c_2> c = new ArrayList<>();
  public final List<b_2> d = new ArrayList<>();
  public am e;
  public int f;

  /** A step of the leg (getting on, changing, getting off...). */
  public static final class b_2 {
    public int c;

    public enum b_3 {
      UNKNOWN_TYPE, STEP_BOARD, STEP_ALIGHT, STEP_TRANSFER, STEP_WAIT, STEP_WALK, STEP_ENTER, STEP_EXIT;

      public static b_3 a(int n) {
        return n >= 0 && n < values().length ? values()[n] : null;
      }
    }
  }

  /** A transport feature of the leg. */
  public static final class c_2 {
    public int c;

    public enum b_2 {
      UNKNOWN_TYPE, TYPE_EXPRESS, TYPE_LIMITED, TYPE_NIGHT, TYPE_ACCESSIBLE, TYPE_BIKES, TYPE_QUIET, TYPE_AIR_CONDITIONED,
      TYPE_STAIRWAY;

      public static b_2 a(int n) {
        return n >= 0 && n < values().length ? values()[n] : null;
      }
    }
  }
}
