// Stand-in for the navigation SDK's maneuver: its type and the side it turns to.
package com.google.android.libraries.navigation.internal.df;

public class bb_2 {
  public enum Type { STRAIGHT, TURN, SHARP_TURN, SLIGHT_TURN, U_TURN, MERGE, ROUNDABOUT, DESTINATION }

  public enum Side { LEFT, RIGHT, UNSPECIFIED }

  public final Type d;
  public final Side e;

  public bb_2(Type type, Side side) {
    this.d = type;
    this.e = side;
  }
}
