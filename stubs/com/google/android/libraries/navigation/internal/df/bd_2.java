// Stand-in for the navigation SDK's route step: the maneuver it ends with.
package com.google.android.libraries.navigation.internal.df;

public class bd_2 {
  private final bb_2 maneuver;

  public bd_2(bb_2 maneuver) {
    this.maneuver = maneuver;
  }

  public bb_2 a() {
    return maneuver;
  }
}
