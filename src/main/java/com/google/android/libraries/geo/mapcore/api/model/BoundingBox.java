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

  public int getWidth() {
    return max.x - min.x;
  }

  public int getHeight() {
    return max.y - min.y;
  }

  /** Writes the box's centre into {@code into} and returns it. */
  public WorldPoint getCenter(WorldPoint into) {
    into.set((min.x + max.x) / 2, (min.y + max.y) / 2, 0);
    return into;
  }

  /** The box around the given points (at least one). */
  public static BoundingBox fromPoints(WorldPoint... points) {
    WorldPoint min = new WorldPoint(points[0]);
    WorldPoint max = new WorldPoint(points[0]);
    for (WorldPoint p : points) {
      min.set(Math.min(min.x, p.x), Math.min(min.y, p.y), 0);
      max.set(Math.max(max.x, p.x), Math.max(max.y, p.y), 0);
    }
    return new BoundingBox(min, max);
  }

  /** The box around both boxes. */
  public BoundingBox union(BoundingBox other) {
    return fromPoints(min, max, other.min, other.max);
  }
}
