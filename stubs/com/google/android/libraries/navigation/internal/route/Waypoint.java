// Stand-in for the navigation SDK's route waypoint: where it is.
package com.google.android.libraries.navigation.internal.route;

import com.google.android.libraries.navigation.internal.geo.GeoLocation;

public final class Waypoint {
  public final GeoLocation location;

  public Waypoint(GeoLocation location) {
    this.location = location;
  }
}
