/*
 * Posted to the main looper by LoggingServiceConnection; it adds the observer to the process
 * lifecycle and then gives it the service through setController.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class RegisterObserverTask implements Runnable {
  public final HostAppLifecycleObserver observer;
  public final GnssLoggingService service;

  public RegisterObserverTask(HostAppLifecycleObserver observer, GnssLoggingService service) {
    this.observer = observer;
    this.service = service;
  }

  @Override
  public final void run() {
    // addObserver can deliver the current lifecycle events to the observer immediately, before
    // setController runs.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    observer.setController(service);
  }
}
