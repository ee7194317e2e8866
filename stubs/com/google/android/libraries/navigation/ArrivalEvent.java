// Stand-in for the navigation SDK's ArrivalEvent: the waypoint reached.
package com.google.android.libraries.navigation;

public class ArrivalEvent {
  private final Waypoint waypoint;

  public ArrivalEvent(Waypoint waypoint) {
    this.waypoint = waypoint;
  }

  public Waypoint getWaypoint() {
    return waypoint;
  }
}
