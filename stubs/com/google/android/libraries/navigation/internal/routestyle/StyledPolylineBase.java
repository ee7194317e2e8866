// Stand-in for the navigation SDK's styled polyline generator base: vertex positions of the points, styled spans.
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.styling.PolylineStyle;
import java.util.ArrayList;
import java.util.List;

public abstract class StyledPolylineBase implements PolylineGenerator {
  /** Position of each vertex in the point list. */
  static List<Integer> toIndexList(List<?> points) {
    List<Integer> indices = new ArrayList<>(points.size());
    for (int i = 0; i < points.size(); i++) {
      indices.add(i);
    }
    return indices;
  }

  /** The route's points, one style per styled span, and a break where each later span starts inside the line. */
  void addStyledSegments(RoutePolyline route, boolean active, List<WorldPoint> points, List<Integer> breakIndices,
      List<PolylineStyle> styles) {
    points.addAll(route.getPoints());
    for (Object o : styledSegments(route, true, active)) {
      StyledSegment segment = (StyledSegment) o;
      if (segment.start >= points.size() - 1) {
        break;
      }
      if (!styles.isEmpty()) {
        breakIndices.add(segment.start);
      }
      styles.add(segment.style);
    }
  }

  public abstract List styledSegments(RoutePolyline routePolyline, boolean selected, boolean active);
}
