// Stand-in for the navigation SDK's external position event: time a (elapsed ms), latitude b, longitude c, accuracy d.
package com.google.android.libraries.navigation.internal.er;

public final class e_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final long a;
  public final double b;
  public final double c;
  public final float d;

  public e_2(long a, double b, double c, float d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
