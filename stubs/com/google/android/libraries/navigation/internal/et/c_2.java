// Stand-in for the navigation SDK's speed-noise constants (m/s): a base deviation, b per unit speed, c calibrated, d rate of change.
package com.google.android.libraries.navigation.internal.et;

public final class c_2 {
  public static final double a = 0.5;
  public static final double b = 0.05;
  public static final double c = 0.25;
  public static final a_2 d = new a_2(2.0);

  private c_2() {}

  public static final class a_2 {
    public final double b;

    a_2(double b) {
      this.b = b;
    }
  }
}
