package com.google.android.libraries.geo.mapcore.api.model;

import java.util.List;

/**
 * A set of {@link Polyline}s stitched together, an intermediate representation used to
 * efficiently stitch together multiple polylines.
 */
abstract class PolylineChain {

  public PolylineChain() {}

  /**
   * PolylineStitcher removes chains from its set and multimaps by chain object, so chain equality
   * decides what those removals match.
   */
  public static PolylineChain create(WorldPoint startPoint, WorldPoint endPoint, List<Integer> segmentIndices) {
    return new PolylineChainImpl(startPoint, endPoint, segmentIndices);
  }

  /** Gets the last {@link WorldPoint} in the chain. */
  public abstract WorldPoint getEndPoint();

  /** Gets the first {@link WorldPoint} in the chain. */
  public abstract WorldPoint getStartPoint();

  /**
   * Gets a list of indices referencing the original segments that are stitched together to form
   * this chain.
   */
  public abstract List<Integer> getSegmentIndices();
}
