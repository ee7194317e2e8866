// Stand-in for the navigation SDK's speed reading event: b() tells whether it has a speed, b is the speed (m/s).
package com.google.android.libraries.navigation.internal.location;

public final class ac_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final float b;
  private final boolean hasSpeed;

  public ac_2(boolean hasSpeed, float b) {
    this.hasSpeed = hasSpeed;
    this.b = b;
  }

  public boolean b() {
    return hasSpeed;
  }
}
