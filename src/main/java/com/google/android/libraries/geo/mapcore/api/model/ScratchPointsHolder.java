package com.google.android.libraries.geo.mapcore.api.model;

/**
 * Holds the scratch points which are used by {@link Polyline}. It is useful
 * when a function wants to do R/W iteration of points of a polyline.
 */
final class ScratchPointsHolder extends ThreadLocal<WorldPoint[]> {

  public ScratchPointsHolder() {}

  private static WorldPoint[] createScratchPoints() {
    return new WorldPoint[]{new WorldPoint(), new WorldPoint()};
  }

  @Override
  public WorldPoint[] initialValue() {
    // Each thread gets its own pair, so getPointAtFraction can overwrite them without locking.
    return createScratchPoints();
  }
}
