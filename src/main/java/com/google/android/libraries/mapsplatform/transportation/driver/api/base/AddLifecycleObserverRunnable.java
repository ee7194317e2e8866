/*
 * Adds the given DriverAppLifecycleObserver to the process-wide lifecycle when run. DriverApi
 * posts it to a main-thread Handler because ProcessLifecycleOwner's lifecycle only accepts
 * observers added on the main thread.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.DriverAppLifecycleObserver;

public final class AddLifecycleObserverRunnable implements Runnable {
  public final DriverAppLifecycleObserver lifecycleObserver;

  public AddLifecycleObserverRunnable(DriverAppLifecycleObserver lifecycleObserver) {
    this.lifecycleObserver = lifecycleObserver;
  }

  @Override
  public final void run() {
      DriverAppLifecycleObserver appLifecycleObserver = this.lifecycleObserver;
      int flags = DriverApi.DEFAULT_FLAGS;
      // DriverApi.close removes this same observer later, through another post to the main thread.
      ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
  }
}
