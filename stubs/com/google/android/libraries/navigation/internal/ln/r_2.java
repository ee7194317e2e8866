// Stand-in for the navigation SDK's math helpers: a exponential decay by half-life, c wraps an angle to [0, 360).
package com.google.android.libraries.navigation.internal.ln;

public final class r_2 {
  private r_2() {}

  public static double a(double value, double elapsed, double halfLife) {
    return value * Math.pow(0.5, elapsed / halfLife);
  }

  public static float c(float degrees) {
    float d = degrees % 360f;
    return d < 0 ? d + 360f : d;
  }
}
