// Stand-in for the navigation SDK's route endpoint: a point turned into a routing waypoint.
package com.google.android.libraries.navigation.internal.geo;

import com.google.android.libraries.navigation.internal.routing.RoutingProto;

public class RouteLocation {
  public final double latitude;
  public final double longitude;

  public RouteLocation(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public RoutingProto.Waypoint toWaypoint() {
    return RoutingProto.Waypoint.DEFAULT_INSTANCE.newBuilder().setLatLng(latitude, longitude).build();
  }
}
