/*
 * Value object holding a start point, an end point and a list of segment indices, with equality
 * and hashing over all three.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import java.util.List;
import java.util.Objects;

/** Value implementation of {@link PolylineChain}. */
final class PolylineChainImpl extends PolylineChain {
  private final WorldPoint startPoint;
  private final WorldPoint endPoint;
  private final List<Integer> segmentIndices;

  PolylineChainImpl(WorldPoint startPoint, WorldPoint endPoint, List<Integer> segmentIndices) {
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.segmentIndices = segmentIndices;
  }

  @Override
  public WorldPoint getEndPoint() {
    return endPoint;
  }

  @Override
  public WorldPoint getStartPoint() {
    return startPoint;
  }

  @Override
  public List<Integer> getSegmentIndices() {
    return segmentIndices;
  }

  @Override
  public boolean equals(Object o) {
    // Only another PolylineChainImpl can be equal, so a different PolylineChain subclass holding
    // the same values is not.
    if (!(o instanceof PolylineChainImpl)) {
      return false;
    }
    PolylineChainImpl other = (PolylineChainImpl) o;
    // All three fields must be non-null, since each one is dereferenced. The index list must match
    // element by element, in order.
    return startPoint.equals(other.startPoint) && endPoint.equals(other.endPoint)
        && segmentIndices.equals(other.segmentIndices);
  }

  /**
   * Hashes the same three fields that equals compares, so equal chains hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(startPoint, endPoint, segmentIndices);
  }
}
