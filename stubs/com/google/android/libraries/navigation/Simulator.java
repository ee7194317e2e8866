// Stand-in for the navigation SDK's Simulator: feeds the simulated location to the location provider, keeps the route simulation it is told.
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

  private SimulationOptions simulation;

  public void simulateLocationsAlongExistingRoute(SimulationOptions options) {
    simulation = options;
  }

  public void pause() {
    simulation = null;
  }

  /** The options of the simulation along the route, null before it starts or once paused. */
  public SimulationOptions getSimulation() {
    return simulation;
  }
}
