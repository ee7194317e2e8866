package com.google.android.libraries.geo.mapcore.api.model;

/** Map scale helpers. */
public final class MathUtils {
  private MathUtils() {}

  /** World units per pixel at a zoom: the 2^30-unit world is 256 pixels wide at zoom 0. */
  public static float worldUnitsPerPixel(float zoom) {
    return (float) Math.pow(2.0, 22.0 - zoom);
  }
}
