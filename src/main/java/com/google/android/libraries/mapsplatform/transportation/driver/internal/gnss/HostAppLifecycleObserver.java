/*
 * Forwards the host app's resume, stop and destroy lifecycle events to a LoggingController and
 * ignores create, start and pause. The controller is held through a WeakReference, so once nothing
 * else references it the events are silently dropped.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public final class HostAppLifecycleObserver implements DefaultLifecycleObserver {
  private WeakReference controller;

  public HostAppLifecycleObserver() {
    // Starts with an empty reference, so events arriving before setController do nothing.
    controller = new WeakReference((Object)null);
  }

  @Override
  public void onCreate(@NonNull LifecycleOwner owner) {
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    LoggingController controller = (LoggingController) this.controller.get();
    if (controller != null) {
      controller.onHostDestroy();
    }
  }

  @Override
  public void onPause(@NonNull LifecycleOwner owner) {
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    LoggingController controller = (LoggingController) this.controller.get();
    if (controller != null) {
      controller.onHostResume();
    }
  }

  @Override
  public void onStart(@NonNull LifecycleOwner owner) {
  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner) {
    LoggingController controller = (LoggingController) this.controller.get();
    if (controller != null) {
      controller.onHostStop();
    }
  }

  public void setController(LoggingController controller) {
    // Replaces any earlier controller; only the latest one receives later events.
    this.controller = new WeakReference(controller);
  }
}
