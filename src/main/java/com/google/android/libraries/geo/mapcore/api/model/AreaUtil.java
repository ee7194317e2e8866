/*
 * Gives the straight-line length of a planar offset: dx 3 and dy 4 give 5.
 */
package com.google.android.libraries.geo.mapcore.api.model;

/** Planar distance helpers. */
public final class AreaUtil {
  private AreaUtil() {}

  public static float distance(double dx, double dy) {
    return (float) Math.hypot(dx, dy);
  }
}
