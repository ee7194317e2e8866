// Stand-in for the navigation SDK's vehicle speed sample: time a (ms), speed b (m/s), deviation c.
package com.google.android.libraries.navigation.internal.ey;

public final class j_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final long a;
  public final float b;
  public final float c;

  public j_2(long a, float b, float c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
