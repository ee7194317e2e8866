// Stand-in for the map core's path segment: vertices [start, end) of a polyline.
package com.google.android.libraries.geo.mapcore.api.model;

public final class PathSegment {
  private final Polyline polyline;
  private final int start;
  private final int end;

  public PathSegment(Polyline polyline, int start, int end) {
    this.polyline = polyline;
    this.start = start;
    this.end = end;
  }

  public int size() {
    return end - start;
  }

  public WorldPoint getPoint(int i) {
    return polyline.getPointAt(start + i);
  }

  public BoundingBox getBounds() {
    WorldPoint[] points = new WorldPoint[size()];
    for (int i = 0; i < points.length; i++) {
      points[i] = getPoint(i);
    }
    return BoundingBox.fromPoints(points);
  }
}
