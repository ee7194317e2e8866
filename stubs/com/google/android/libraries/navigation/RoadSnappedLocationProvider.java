// Stand-in for the navigation SDK's RoadSnappedLocationProvider: hands on the device's (or the simulator's) locations.
package com.google.android.libraries.navigation;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RoadSnappedLocationProvider {
  public interface LocationListener {
    void onLocationChanged(Location location);

    default void onRawLocationUpdate(Location location) {}
  }

  private final List<LocationListener> listeners = new CopyOnWriteArrayList<>();
  private final LocationManager locationManager;
  private final android.location.LocationListener deviceListener = this::onDeviceLocation;
  private Location lastLocation;
  private boolean simulated;

  RoadSnappedLocationProvider(Application application) {
    locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
  }

  public void addLocationListener(LocationListener listener) {
    if (listeners.isEmpty()) {
      try {
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, 1000L, 0f, deviceListener, Looper.getMainLooper());
      } catch (SecurityException | IllegalArgumentException e) {
        // No permission or no GPS: only simulated locations arrive.
      }
    }
    listeners.add(listener);
    if (lastLocation != null) {
      listener.onLocationChanged(lastLocation);
    }
  }

  public void removeLocationListener(LocationListener listener) {
    listeners.remove(listener);
    if (listeners.isEmpty()) {
      locationManager.removeUpdates(deviceListener);
    }
  }

  /** Drops the last location; the next one comes fresh. */
  public void resetFreeNav() {
    lastLocation = null;
  }

  public Location getLastLocation() {
    return lastLocation;
  }

  private void onDeviceLocation(Location location) {
    if (!simulated) {
      deliver(location);
    }
  }

  void simulate(Location location) {
    simulated = location != null;
    if (location != null) {
      deliver(location);
    }
  }

  /**
   * Hands the same unsnapped location to both callbacks, while the SDK's provider gives
   * onLocationChanged positions snapped to the road and keeps the raw fixes for
   * onRawLocationUpdate.
   */
  private void deliver(Location location) {
    lastLocation = location;
    for (LocationListener l : listeners) {
      l.onRawLocationUpdate(location);
      l.onLocationChanged(location);
    }
  }
}
