// Stand-in for the navigation SDK's speed estimate: time a (ms), speed b (m/s), deviation c.
package com.google.android.libraries.navigation.internal.ev;

public final class f_2 {
  public final long a;
  public final float b;
  public final double c;

  public f_2(long a, float b, double c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
