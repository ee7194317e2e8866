package com.google.android.libraries.geo.mapcore.api.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * A sample point along a polyline.
 *
 * <p>It provides coordinates (i.e., position), bearing, distance along the polyline, and which
 * edge it lies on.
 */
public final class PolylineSample implements Comparable<PolylineSample> {

  /** Position of the sample point. */
  public final WorldPoint position;

  /** Bearing of the polyline at that point. */
  public final double bearing;

  /** Total distance from the beginning of the polyline. */
  private final double distanceMeters;

  /** Index of the polyline edge the sample point belongs to. */
  public final int index;

  /**
   * Constructs a polyline sample, defining all its properties.
   *
   * @param position On the polyline.
   * @param bearing Of the polyline on the edge containing said point.
   * @param distanceMeters From the start of the polyline.
   * @param index Index of the edge the point belongs to.
   */
  public PolylineSample(WorldPoint position, double bearing, double distanceMeters, int index) {
    // position is stored as given, not copied, so changing that point changes this sample's
    // equality and hash.
    this.position = position;
    this.bearing = bearing;
    this.distanceMeters = distanceMeters;
    this.index = index;
  }

  /** Compares samples by total distance from the start. */
  @Override
  public int compareTo(PolylineSample other) {
    // Samples at the same distance compare as 0 even when other fields differ, so a sorted set
    // keeps only one of them.
    return Double.compare(distanceMeters, other.distanceMeters);
  }

  /**
   * Returns true if the given object is also a polyline sample and the corresponding fields are
   * equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof PolylineSample)) {
      return false;
    }

    PolylineSample sample = (PolylineSample) obj;
    return Objects.equal(this.position, sample.position)
        && this.bearing == sample.bearing
        && this.distanceMeters == sample.distanceMeters
        && this.index == sample.index;
  }

  /** Hashes all the properties of the polyline sample. */
  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares.
    return Arrays.hashCode(
        new Object[] {
          this.position,
          Double.valueOf(this.bearing),
          Double.valueOf(this.distanceMeters),
          Integer.valueOf(this.index)
        });
  }

  /** Prints all this sample's properties and their values, in a human-friendly format. */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("position", this.position)
        .add("bearing", this.bearing)
        .add("distanceMeters", this.distanceMeters)
        .add("index", this.index)
        .add("hash", this.hashCode())
        .toString();
  }
}
