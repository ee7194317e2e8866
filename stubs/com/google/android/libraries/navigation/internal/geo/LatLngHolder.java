// Stand-in for the navigation SDK's query location holder.
package com.google.android.libraries.navigation.internal.geo;

import com.google.android.libraries.navigation.internal.routing.RoutingProto;

public final class LatLngHolder {
  public final RoutingProto.Waypoint waypoint;

  public LatLngHolder(RoutingProto.Waypoint waypoint) {
    this.waypoint = waypoint;
  }
}
