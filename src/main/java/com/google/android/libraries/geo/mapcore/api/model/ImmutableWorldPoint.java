package com.google.android.libraries.geo.mapcore.api.model;

/** A copy of a {@link WorldPoint} that cannot change. */
public final class ImmutableWorldPoint {
  public final int x;
  public final int y;
  public final int z;

  public ImmutableWorldPoint(WorldPoint point) {
    this.x = point.x;
    this.y = point.y;
    this.z = point.z;
  }
}
