/*
 * Hands a GnssLoggingController to GnssLoggingService once binding completes, then schedules
 * registration of the lifecycle observer on the main thread. The service must answer the bind with
 * a LocalBinder, or the cast fails with ClassCastException.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

final class LoggingServiceConnection implements ServiceConnection {
  final GnssLoggingController controller;
  final HostAppLifecycleObserver observer;

  /** initiates a {@link LoggingServiceConnection} object. */
  public LoggingServiceConnection(
      GnssLoggingController controller, HostAppLifecycleObserver observer) {
    this.controller = controller;
    this.observer = observer;
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder binder) {
    LocalBinder localBinder = (LocalBinder) binder;
    GnssLoggingService service = localBinder.service;
    // The controller is attached through setConfig and setSession before onHostResume runs.
    service.setConfig(controller);
    service.setSession(controller);
    service.onHostResume();

    // androidx Lifecycle requires addObserver to be called on the main thread, so
    // RegisterObserverTask is posted to the main looper.
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new RegisterObserverTask(observer, service));
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {}
}
