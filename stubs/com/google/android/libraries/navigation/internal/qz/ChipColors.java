// Stand-in for the navigation SDK's colour factory: of(res) is the colour resource res.
package com.google.android.libraries.navigation.internal.qz;

public final class ChipColors {
  private ChipColors() {}

  public static v_2 of(int colorRes) {
    return a_2.b(colorRes);
  }
}
