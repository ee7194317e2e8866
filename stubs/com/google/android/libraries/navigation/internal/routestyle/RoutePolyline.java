// Stand-in for the navigation SDK's route polyline: its traffic segments and feature styles.
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.protos.IconRef;
import com.google.android.libraries.navigation.internal.protos.TripState;
import java.util.List;

public final class RoutePolyline {
  private final List<TripState.RouteInfo.Segment> trafficSegments;
  private final List<IconRef.Feature.FeatureStyle> featureStyles;

  public RoutePolyline(List<TripState.RouteInfo.Segment> trafficSegments, List<IconRef.Feature.FeatureStyle> featureStyles) {
    this.trafficSegments = trafficSegments;
    this.featureStyles = featureStyles;
  }

  public List<TripState.RouteInfo.Segment> getTrafficSegments() {
    return trafficSegments;
  }

  public List<IconRef.Feature.FeatureStyle> getFeatureStyles() {
    return featureStyles;
  }
}
