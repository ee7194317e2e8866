// Stand-in for the navigation SDK's scalar Gaussian estimate: a is the mean, b the standard deviation.
package com.google.android.libraries.navigation.internal.es;

public final class i_2 {
  public final double a;
  public final double b;

  public i_2(double mean, double stdDev) {
    this.a = mean;
    this.b = stdDev;
  }

  /** Fuses two independent estimates by inverse-variance weighting. */
  public i_2 a(i_2 other) {
    double v1 = b * b;
    double v2 = other.b * other.b;
    double v = v1 * v2 / (v1 + v2);
    return new i_2(v * (a / v1 + other.a / v2), Math.sqrt(v));
  }
}
