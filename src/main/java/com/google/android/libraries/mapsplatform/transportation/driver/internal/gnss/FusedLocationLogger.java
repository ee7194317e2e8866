/*
 * Requests fused location updates sized by a GnssLogConfig and delivers them on a dedicated
 * handler thread to a FusedLocationCallback, which writes into the shared RecordBuffer. stop only
 * removes the updates and leaves the thread running.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.os.HandlerThread;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

final class FusedLocationLogger {
  private final LocationCallback callback;
  private final FusedLocationProviderClient client;
  private final GnssLogConfig config;
  private final HandlerThread handlerThread;
  private final RecordBuffer recordBuffer;

  public FusedLocationLogger(FusedLocationProviderClient client, GnssLogConfig config, RecordBuffer recordBuffer) {
    this.handlerThread = new HandlerThread("FusedLocationLogger.HandlerThread");
    this.callback = new FusedLocationCallback(this);
    this.client = client;
    this.config = config;
    this.recordBuffer = recordBuffer;
  }

  /**
   * Static accessor that the callback uses to reach this logger's buffer.
   */
  public static RecordBuffer getRecordBuffer(FusedLocationLogger logger) {
    return logger.recordBuffer;
  }

  public void start() {
    // The thread is started only when it is not alive, and an IllegalThreadStateException from
    // start is swallowed.
    if (!this.handlerThread.isAlive()) {
      try {
        this.handlerThread.start();
      } catch (IllegalThreadStateException unused) {
      }
    }

    // The update interval comes from the config's time in milliseconds, and the minimum movement
    // between updates comes from its distance in meters.
    LocationRequest request = LocationRequest.create()
        .setInterval(this.config.getTimeMillis())
        .setSmallestDisplacement(this.config.getDistanceMeters())
        .setPriority(100);

    // Passing the thread's looper makes the callback run on that thread rather than on the
    // caller's.
    this.client.requestLocationUpdates(
        request,
        this.callback,
        this.handlerThread.getLooper()
    );
  }

  public void stop() {
    this.client.removeLocationUpdates(this.callback);
  }
}
