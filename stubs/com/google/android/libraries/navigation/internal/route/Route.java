// Stand-in for the navigation SDK's route: its travel mode and the waypoints still ahead.
package com.google.android.libraries.navigation.internal.route;

import com.google.android.libraries.navigation.internal.travel.TravelMode;
import java.util.List;

public final class Route {
  public final TravelMode travelMode;
  private final List<Waypoint> waypointsAhead;

  public Route(TravelMode travelMode, List<Waypoint> waypointsAhead) {
    this.travelMode = travelMode;
    this.waypointsAhead = waypointsAhead;
  }

  public Waypoint nextWaypoint() {
    return waypointsAhead.isEmpty() ? null : waypointsAhead.get(0);
  }
}
