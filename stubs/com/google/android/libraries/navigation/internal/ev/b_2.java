// Stand-in for the navigation SDK's heading estimate: time a (ms), heading b (degrees), deviation c.
package com.google.android.libraries.navigation.internal.ev;

public final class b_2 {
  public final long a;
  public final float b;
  public final double c;

  public b_2(long a, float b, double c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
