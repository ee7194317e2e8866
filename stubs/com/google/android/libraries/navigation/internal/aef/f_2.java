// Stand-in for the maps SDK's camera math: clamping, and the field of view across one axis of a view (fov spans the longer side).
package com.google.android.libraries.navigation.internal.aef;

public final class f_2 {
  private f_2() {}

  public static float a(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }

  public static double a(boolean horizontal, int width, int height, double fovDegrees) {
    double side = horizontal ? width : height;
    return fovDegrees * side / Math.max(width, height);
  }
}
