// Stand-in for the navigation SDK's platform location service: hands each call on to the device's LocationManager.
package com.google.android.libraries.navigation.internal.platform;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Handler;
import android.os.Looper;
import java.util.List;

@SuppressWarnings({"deprecation", "MissingPermission"})
public class LocationService {
  private final LocationManager manager;

  public LocationService(LocationManager manager) {
    this.manager = manager;
  }

  public List<String> getProviders() {
    return manager.getAllProviders();
  }

  public void requestUpdates(String provider, long minTimeMs, float minDistance, LocationListener listener, Looper looper) {
    manager.requestLocationUpdates(provider, minTimeMs, minDistance, listener, looper);
  }

  public void requestLocationUpdates(String provider, long minTimeMs, float minDistance, LocationListener listener, Looper looper) {
    requestUpdates(provider, minTimeMs, minDistance, listener, looper);
  }

  public void removeUpdates(LocationListener listener) {
    manager.removeUpdates(listener);
  }

  public boolean registerGnssStatusCallback(GnssStatus.Callback callback, Handler handler) {
    return manager.registerGnssStatusCallback(callback, handler);
  }

  public void unregisterGnssStatusCallback(GnssStatus.Callback callback) {
    manager.unregisterGnssStatusCallback(callback);
  }

  public boolean addNmeaListener(OnNmeaMessageListener listener, Handler handler) {
    return manager.addNmeaListener(listener, handler);
  }

  public void removeNmeaListener(OnNmeaMessageListener listener) {
    manager.removeNmeaListener(listener);
  }

  public boolean addGpsStatusListener(GpsStatus.Listener listener) {
    return manager.addGpsStatusListener(listener);
  }

  public void removeGpsStatusListener(GpsStatus.Listener listener) {
    manager.removeGpsStatusListener(listener);
  }

  public GpsStatus getGpsStatus(GpsStatus status) {
    return manager.getGpsStatus(status);
  }
}
