// Stand-in for the navigation SDK's vehicle sensor event: a is the sensor type, b its values.
package com.google.android.libraries.navigation.internal.bx;

public final class e_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final int a;
  public final float[] b;

  public e_2(int a, float[] b) {
    this.a = a;
    this.b = b;
  }
}
