// Stand-in for the map core's angle and segment helpers: a/b on angles are the absolute and signed differences;
// b on four points tests whether segments p1-p2 and p3-p4 cross, a writes the crossing point.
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

  private static double cross(WorldPoint o, WorldPoint a, WorldPoint b) {
    return (double) (a.x - o.x) * (b.y - o.y) - (double) (a.y - o.y) * (b.x - o.x);
  }

  public static boolean b(WorldPoint p1, WorldPoint p2, WorldPoint p3, WorldPoint p4) {
    double d1 = cross(p3, p4, p1);
    double d2 = cross(p3, p4, p2);
    double d3 = cross(p1, p2, p3);
    double d4 = cross(p1, p2, p4);
    return ((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0));
  }

  public static void a(WorldPoint p1, WorldPoint p2, WorldPoint p3, WorldPoint p4, WorldPoint out) {
    double d1 = cross(p3, p4, p1);
    double t = d1 / (d1 - cross(p3, p4, p2));
    out.set((int) Math.round(p1.x + t * (p2.x - p1.x)), (int) Math.round(p1.y + t * (p2.y - p1.y)), 0);
  }
}
