package com.google.android.libraries.geo.mapcore.api.model;

/** An axis-aligned box in world coordinates. */
public final class BoundingBox {
  public final WorldPoint min;
  public final WorldPoint max;

  public BoundingBox(WorldPoint min, WorldPoint max) {
    this.min = min;
    this.max = max;
  }

  /** The box around every point of a polyline with at least one point. */
  public static BoundingBox forPolyline(Polyline polyline) {
    WorldPoint min = polyline.getPointAt(0);
    WorldPoint max = polyline.getPointAt(0);
    WorldPoint p = new WorldPoint();
    for (int i = 1; i < polyline.coords.length / 2; i++) {
      polyline.getPoint(i, p);
      min.set(Math.min(min.x, p.x), Math.min(min.y, p.y), 0);
      max.set(Math.max(max.x, p.x), Math.max(max.y, p.y), 0);
    }
    return new BoundingBox(min, max);
  }
}
