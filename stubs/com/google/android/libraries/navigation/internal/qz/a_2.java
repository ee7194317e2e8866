// Stand-in for the navigation SDK's colour factory: b(res) is the colour resource res.
package com.google.android.libraries.navigation.internal.qz;

public final class a_2 {
  private a_2() {}

  public static v_2 b(int colorRes) {
    return context -> context.getColor(colorRes);
  }
}
