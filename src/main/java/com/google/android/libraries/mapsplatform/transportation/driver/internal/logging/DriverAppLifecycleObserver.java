/*
 * Turns app lifecycle callbacks into Logger calls. onResume logs foreground and onPause logs
 * background; the other four callbacks do nothing.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Lifecycle observer that logs when the driver app moves to the foreground or background. */
public class DriverAppLifecycleObserver implements DefaultLifecycleObserver {
  /**
   * Receives every state event this observer emits.
   */
  private final Logger logger;

  public DriverAppLifecycleObserver(@NonNull Logger logger) {
    this.logger = logger;
  }

  @Override
  public final void onCreate(@NonNull LifecycleOwner owner) {
    // no-op
  }

  @Override
  public final void onStart(@NonNull LifecycleOwner owner) {
    // no-op
  }

  @Override
  public final void onResume(@NonNull LifecycleOwner owner) {
    logger.logApplicationStateForeground();
  }

  @Override
  public final void onPause(@NonNull LifecycleOwner owner) {
    // Background is logged at pause rather than stop, so it is logged before the owner is fully
    // hidden.
    logger.logApplicationStateBackground();
  }

  @Override
  public final void onStop(@NonNull LifecycleOwner owner) {
    // no-op
  }

  @Override
  public final void onDestroy(@NonNull LifecycleOwner owner) {
    // no-op
  }
}
