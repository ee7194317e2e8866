// Stand-in for the navigation SDK's math helpers: a exponential decay by half-life, c wraps an angle to [0, 360); a(int,int) rounds up to a multiple, c(int,int) least common multiple.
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

  public static int a(int value, int multiple) {
    return (value + multiple - 1) / multiple * multiple;
  }

  public static int c(int a, int b) {
    int x = a, y = b;
    while (y != 0) {
      int t = x % y;
      x = y;
      y = t;
    }
    return a / x * b;
  }
}
