// Stand-in for the navigation SDK's vehicle heading event: a is the heading in degrees.
package com.google.android.libraries.navigation.internal.bx;

public final class b_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final float a;

  public b_2(float a) {
    this.a = a;
  }
}
