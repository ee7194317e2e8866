// Stand-in for the navigation SDK's route segment: its polyline and points at distances along it.
package com.google.android.libraries.navigation.internal.route;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

public final class RouteSegment3 {
  public final Polyline polyline;

  public RouteSegment3(Polyline polyline) {
    this.polyline = polyline;
  }

  /** Index of the last vertex at or before the distance (-1 before the start). */
  public int vertexIndexAtDistance(float distance) {
    int n = polyline.coords.length / 2;
    int index = -1;
    float d = 0;
    for (int i = 0; i < n && d <= distance; i++) {
      index = i;
      if (i < n - 1) {
        d += polyline.getScaledEdgeLength(i);
      }
    }
    return index;
  }

  /** The point at the distance along the polyline; null past its end. */
  public WorldPoint pointAtDistance(float distance) {
    int i = vertexIndexAtDistance(distance);
    if (i < 0 || distance > polyline.getLength()) {
      return null;
    }
    if (i >= polyline.coords.length / 2 - 1) {
      return polyline.getLastPoint();
    }
    float start = 0;
    for (int j = 0; j < i; j++) {
      start += polyline.getScaledEdgeLength(j);
    }
    float edge = polyline.getScaledEdgeLength(i);
    return polyline.getPointAt(i).lerpTo(polyline.getPointAt(i + 1), edge == 0 ? 0 : (distance - start) / edge);
  }
}
