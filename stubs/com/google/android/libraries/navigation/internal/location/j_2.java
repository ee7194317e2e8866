// Stand-in for the navigation SDK's raw inertial sensor event: a the time (ns), b the values.
package com.google.android.libraries.navigation.internal.location;

public final class j_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final long a;
  public final float[] b;

  public j_2(long a, float[] b) {
    this.a = a;
    this.b = b;
  }
}
