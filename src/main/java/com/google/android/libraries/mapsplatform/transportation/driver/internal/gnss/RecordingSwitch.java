/*
 * Starts and stops the satellite converter and the fused-location logger together. recording holds
 * the current state, and getAndSet makes a repeated start or stop do nothing. The lock is only
 * tried, never waited on, so a call that arrives while another start or stop holds it returns at
 * once with no effect.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/** Provides lock-protected signals for starting and stopping sub-components of the logger. */
final class RecordingSwitch {
  private final GnssSatelliteConverter recorder;
  private final FusedLocationLogger uploader;
  private final ReentrantLock lock = new ReentrantLock();
  private final AtomicBoolean recording = new AtomicBoolean(false);

  public RecordingSwitch(GnssSatelliteConverter recorder, FusedLocationLogger uploader) {
    this.recorder = recorder;
    this.uploader = uploader;
  }

  public final void start() {
    if (!lock.tryLock()) {
      return;
    }
    try {
      // Only the call that flips false to true registers, so start followed by start leaves one
      // registration.
      if (!recording.getAndSet(true)) {
        recorder.register();
        uploader.start();
      }
    } finally {
      lock.unlock();
    }
  }

  public final void stop() {
    if (!lock.tryLock()) {
      return;
    }
    try {
      // Only the call that flips true to false unregisters, so a stop before any start does
      // nothing.
      if (recording.getAndSet(false)) {
        recorder.unregister();
        uploader.stop();
      }
    } finally {
      lock.unlock();
    }
  }
}
