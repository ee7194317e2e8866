// Stand-in for the navigation SDK's Simulator: feeds the simulated location to the location provider.
package com.google.android.libraries.navigation;

import android.location.Location;
import map.options.LatLng;

public class Simulator {
  private final RoadSnappedLocationProvider provider;

  public Simulator(RoadSnappedLocationProvider provider) {
    this.provider = provider;
  }

  public void setUserLocation(LatLng location) {
    Location l = new Location("simulator");
    l.setLatitude(location.latitude);
    l.setLongitude(location.longitude);
    l.setTime(System.currentTimeMillis());
    provider.simulate(l);
  }

  public void unsetUserLocation() {
    provider.simulate(null);
  }

  public void simulateLocationsAlongExistingRoute(SimulationOptions options) {}

  public void pause() {}
}
