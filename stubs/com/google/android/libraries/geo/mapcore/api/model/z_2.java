// Stand-in for the map core's angle and segment helpers: a/b on angles are the absolute and signed differences.
package com.google.android.libraries.geo.mapcore.api.model;

public final class z_2 {
  private z_2() {}

  /** Absolute difference of two headings, in [0, 180]. */
  public static float a(float from, float to) {
    return Math.abs(b(from, to));
  }

  /** Signed turn from {@code from} to {@code to}, in [-180, 180). */
  public static float b(float from, float to) {
    float d = (to - from) % 360f;
    if (d < -180f) d += 360f;
    if (d >= 180f) d -= 360f;
    return d;
  }
}
