/*
 * Runnable that repeatedly passes one fixed Viewport to IndoorMapControllerImpl.onCameraChanged
 * through a TaskScheduler, traced under a named scope.
 */
package com.google.android.libraries.navigation.internal.indoorcontroller;

import com.google.android.libraries.navigation.internal.ru.Viewport;
import com.google.android.libraries.navigation.internal.scheduling.TaskScheduler;
import com.google.android.libraries.navigation.internal.tracing.TraceScope;
import com.google.android.libraries.navigation.internal.tracing.Tracer;

final class CameraTrackingTask implements Runnable {
  private final IndoorMapControllerImpl parent;
  public final Viewport camera;
  private final TaskScheduler scheduler;

  public CameraTrackingTask(IndoorMapControllerImpl parent, Viewport camera, TaskScheduler scheduler) {
    this.parent = parent;
    this.camera = camera;
    this.scheduler = scheduler;
  }

  /**
   * Cancel comes first so that a pending run of this task is dropped before the new one is
   * scheduled.
   */
  public void reschedule() {
    scheduler.cancel(this);
    scheduler.schedule(this);
  }

  @Override
  public void run() {
    try (TraceScope scope = Tracer.begin("PhoenixIndoorMapControllerImpl.CameraTrackingRunnable.run")) {
      // The next run is scheduled before the camera is handled, so the task keeps repeating even
      // if onCameraChanged throws.
      scheduler.schedule(this);
      parent.onCameraChanged(camera);
    }
  }
}
