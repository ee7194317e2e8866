// Stand-in for the navigation SDK's maneuver type: s is its number.
package com.google.android.libraries.navigation.internal.act;

public enum c_2 {
  UNKNOWN(0),
  DESTINATION(1);

  public final int s;

  c_2(int s) {
    this.s = s;
  }
}
