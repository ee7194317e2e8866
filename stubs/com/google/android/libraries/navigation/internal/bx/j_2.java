// Stand-in for the navigation SDK's vehicle speed event: a is the speed in m/s.
package com.google.android.libraries.navigation.internal.bx;

public final class j_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final float a;

  public j_2(float a) {
    this.a = a;
  }
}
