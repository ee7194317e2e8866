// Stand-in for the maps SDK's rotate gesture event: current angle a, focus b/c, previous angle d.
package com.google.android.libraries.navigation.internal.adr;

public final class q_2 {
  private final float angle;
  private final float focusX;
  private final float focusY;
  private final float previousAngle;

  public q_2(float angle, float focusX, float focusY, float previousAngle) {
    this.angle = angle;
    this.focusX = focusX;
    this.focusY = focusY;
    this.previousAngle = previousAngle;
  }

  public float a() {
    return angle;
  }

  public float b() {
    return focusX;
  }

  public float c() {
    return focusY;
  }

  public float d() {
    return previousAngle;
  }
}
