// Stand-in for the navigation SDK's route step: where it is and its bearing.
package com.google.android.libraries.navigation.internal.route;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

public final class Waypoint2 {
  public final WorldPoint location;
  public final float bearing;

  public Waypoint2(WorldPoint location, float bearing) {
    this.location = location;
    this.bearing = bearing;
  }
}
