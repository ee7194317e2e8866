// Stand-in for the navigation SDK's indoor/outdoor state event: kind a, last speed b.
package com.google.android.libraries.navigation.internal.fj;

public final class a_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final a_3 a;
  public final float b;

  public a_2(a_3 a, float b) {
    this.a = a;
    this.b = b;
  }

  public enum a_3 { UNKNOWN, INDOOR, OUTDOOR }
}
