// Stand-in for the navigation SDK's ArrivalEvent: the waypoint reached.
package com.google.android.libraries.navigation;

public class ArrivalEvent {
  private final Waypoint waypoint;
  private final boolean finalDestination;

  ArrivalEvent(Waypoint waypoint, boolean finalDestination) {
    this.waypoint = waypoint;
    this.finalDestination = finalDestination;
  }

  public Waypoint getWaypoint() {
    return waypoint;
  }

  public boolean isFinalDestination() {
    return finalDestination;
  }
}
