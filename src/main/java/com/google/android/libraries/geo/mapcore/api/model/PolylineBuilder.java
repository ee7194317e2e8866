package com.google.android.libraries.geo.mapcore.api.model;

import com.google.common.base.Preconditions;

/** Builder for {@link Polyline} instances. */
public final class PolylineBuilder {
  private int[] coords;
  private final int scale;
  private final int xOffset;
  private final int yOffset;

  /** A counter for how many points have been added. */
  public int pointCount;

  /**
   * Set when a point was skipped as a consecutive duplicate. If only a single point was kept, it
   * can then be safely duplicated when building.
   */
  private boolean duplicateSkipped = false;

  /** The start distance given to the built polylines. */
  public float distanceOffset = 0;

  public PolylineBuilder() {
    this(16, 0, 0, 0);
  }

  public PolylineBuilder(int capacity) {
    this(capacity, 0, 0, 0);
  }

  public PolylineBuilder(int scale, int xOffset, int yOffset) {
    this(16, scale, xOffset, yOffset);
  }

  private PolylineBuilder(int capacity, int scale, int xOffset, int yOffset) {
    // Capacity must be positive, because growth doubles the array and a zero-length array would
    // stay empty.
    Preconditions.checkArgument(capacity > 0);
    this.coords = new int[2 * capacity];
    this.pointCount = 0;
    this.scale = scale;
    this.xOffset = xOffset;
    this.yOffset = yOffset;
  }

  /**
   * build copies the points, so callers can reset pointCount and reuse the builder.
   */
  public Polyline build() {
    int[] coords;
    if (pointCount == 1 && duplicateSkipped) {
      // We only had a single coordinate that was dropped as a consecutive duplicate, duplicate it
      // here which in turn validly creates a zero length polyline that is deemed safe to draw.
      coords = new int[2 * 2];
      System.arraycopy(this.coords, 0, coords, 0, 2);
      System.arraycopy(this.coords, 0, coords, 2, 2);
    } else {
      coords = new int[2 * pointCount];
      System.arraycopy(this.coords, 0, coords, 0, 2 * pointCount);
    }

    return new Polyline(coords, scale, xOffset, yOffset, distanceOffset);
  }

  private boolean addPointIfDistinct(int newX, int newY) {
    if (pointCount * 2 == coords.length) {
      int[] newCoords = new int[coords.length * 2];
      System.arraycopy(coords, 0, newCoords, 0, pointCount * 2);
      coords = newCoords;
    }
    int index = pointCount * 2;
    // Only the last kept point is compared. A repeat further back is added again.
    if (pointCount > 0 && newX == coords[index - 2] && newY == coords[index - 1]) {
      duplicateSkipped = true;
      return false;
    }

    coords[index] = newX;
    coords[index + 1] = newY;
    pointCount++;
    return true;
  }

  /**
   * Adds {@code p} unless it equals the last added point. Returns whether the point was added.
   */
  public boolean addWorldPoint(WorldPoint p) {
    // x and y are stored as given, and build applies this builder's scale and offsets when they
    // are decoded.
    return addPointIfDistinct(p.x, p.y);
  }
}
