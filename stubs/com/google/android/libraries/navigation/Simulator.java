// Stand-in for the navigation SDK's Simulator: keeps the simulated location and run state, feeding the location provider.
package com.google.android.libraries.navigation;

import android.location.Location;
import map.options.LatLng;

public class Simulator {
  private final RoadSnappedLocationProvider provider;
  private LatLng userLocation;
  private SimulationOptions options;
  private boolean running;

  Simulator(RoadSnappedLocationProvider provider) {
    this.provider = provider;
  }

  public void setUserLocation(LatLng location) {
    userLocation = location;
    Location l = new Location("simulator");
    l.setLatitude(location.latitude);
    l.setLongitude(location.longitude);
    l.setTime(System.currentTimeMillis());
    provider.simulate(l);
  }

  public void unsetUserLocation() {
    userLocation = null;
    running = false;
    provider.simulate(null);
  }

  public void simulateLocationsAlongExistingRoute(SimulationOptions options) {
    this.options = options;
    running = true;
  }

  public void pause() {
    running = false;
  }

  public LatLng getUserLocation() {
    return userLocation;
  }

  public boolean isRunning() {
    return running;
  }

  public SimulationOptions getOptions() {
    return options;
  }
}
