// Stand-in for Play services' FusedLocationProviderClient: location updates from the device's
// LocationManager (GPS provider), delivered to the callback on the given looper.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
  private final LocationManager locationManager;
  private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  public FusedLocationProviderClient(Context context) {
    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
    LocationListener listener =
        location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
    synchronized (listeners) {
      listeners.put(callback, listener);
    }
    try {
      // The request's priority is ignored and only the GPS provider is used, unlike Play services,
      // whose fused provider chooses sources by priority.
      locationManager.requestLocationUpdates(
          LocationManager.GPS_PROVIDER,
          request.intervalMillis,
          request.smallestDisplacementMeters,
          listener,
          looper);
    } catch (SecurityException | IllegalArgumentException e) {
      callback.onLocationAvailability(new LocationAvailability(false));
    }
  }

  public void removeLocationUpdates(LocationCallback callback) {
    LocationListener listener;
    synchronized (listeners) {
      listener = listeners.remove(callback);
    }
    if (listener != null) {
      locationManager.removeUpdates(listener);
    }
  }
}
