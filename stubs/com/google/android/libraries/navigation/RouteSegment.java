// Stand-in for the navigation SDK's RouteSegment: the path to the next destination.
package com.google.android.libraries.navigation;

import java.util.List;
import map.options.LatLng;

public class RouteSegment {
  private final Waypoint destination;
  private final List<LatLng> latLngs;

  public RouteSegment(Waypoint destination, List<LatLng> latLngs) {
    this.destination = destination;
    this.latLngs = latLngs;
  }

  public Waypoint getDestinationWaypoint() {
    return destination;
  }

  public List<LatLng> getLatLngs() {
    return latLngs;
  }

  /** No traffic source here: the data is empty with status OK. */
  public NavigationTrafficData getTrafficData() {
    return new NavigationTrafficData(java.util.Collections.emptyList());
  }
}
