// Stand-in for the navigation SDK's maneuver helper: a tells whether a maneuver type turns.
package com.google.android.libraries.navigation.internal.df;

public final class bm {
  private bm() {}

  public static boolean a(bb_2.Type type) {
    return type == bb_2.Type.TURN || type == bb_2.Type.SHARP_TURN || type == bb_2.Type.SLIGHT_TURN
        || type == bb_2.Type.U_TURN;
  }
}
