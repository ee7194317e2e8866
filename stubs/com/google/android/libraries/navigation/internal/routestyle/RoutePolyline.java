// Stand-in for the navigation SDK's route polyline: points, vertex breaks, traffic segments, feature styles.
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.protos.IconRef;
import com.google.android.libraries.navigation.internal.protos.TripState;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import java.util.Collections;
import java.util.List;

public final class RoutePolyline {
  private final List<TripState.RouteInfo.Segment> trafficSegments;
  private final List<IconRef.Feature.FeatureStyle> featureStyles;

  private final List<WorldPoint> points;
  private final List<VertexBreak> vertexBreaks;

  public RoutePolyline(List<TripState.RouteInfo.Segment> trafficSegments, List<IconRef.Feature.FeatureStyle> featureStyles) {
    this(Collections.emptyList(), Collections.emptyList(), trafficSegments, featureStyles);
  }

  public RoutePolyline(List<WorldPoint> points, List<VertexBreak> vertexBreaks,
      List<TripState.RouteInfo.Segment> trafficSegments, List<IconRef.Feature.FeatureStyle> featureStyles) {
    this.points = points;
    this.vertexBreaks = vertexBreaks;
    this.trafficSegments = trafficSegments;
    this.featureStyles = featureStyles;
  }

  public List<WorldPoint> getPoints() {
    return points;
  }

  public List<VertexBreak> getVertexBreaks() {
    return vertexBreaks;
  }

  /** Render options handed through to the renderer (none kept here). */
  public Object getRenderOptions() {
    return null;
  }

  public List<TripState.RouteInfo.Segment> getTrafficSegments() {
    return trafficSegments;
  }

  public List<IconRef.Feature.FeatureStyle> getFeatureStyles() {
    return featureStyles;
  }
}
