package com.google.android.libraries.navigation.internal.adw;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.libraries.navigation.internal.adn.t_2;

import java.util.concurrent.Executor;

/**
 * Controller for camera animations. Keeps a UI thread state and a render thread state and copies
 * between them depending on a version counter.
 */
public class CameraAnimationController
    implements com.google.android.libraries.navigation.internal.ru.a_2 {

  /** The parent map core. */
  @NonNull
  private final com.google.android.libraries.navigation.internal.rp.b_2 mapCore;

  /** The camera source controller. */
  @NonNull
  private final h_2 cameraSourceController;

  /** The UI Thread state. */
  @NonNull
  private final y_2 uiThreadState;

  /** The render state passed through to the GL thread. */
  @NonNull
  private final y_2 renderThreadState;

  /** The executor for the UI thread. */
  @NonNull
  private final Executor uiThreadExecutor;

  /** The UI thread checker. */
  @NonNull
  private final com.google.android.libraries.navigation.internal.adn.y_2 uiThreadChecker;

  /** Mutable end frame state reused on each frame callback. */
  @NonNull
  private final l_2.a_2 mutableEndFrameState;

  /** Latest version - increments on each update. */
  private long version;

  /** The version of the render-thread state. */
  private long appliedVersion;

  /** The listener for animation events. */
  @NonNull
  private d_2 listener;

  /** Creates a new controller. */
  public CameraAnimationController(
      @NonNull com.google.android.libraries.navigation.internal.rp.b_2 mapCore,
      @NonNull h_2 cameraSourceController,
      @NonNull y_2 uiThreadState,
      @NonNull y_2 renderThreadState) {
    this(
        mapCore,
        cameraSourceController,
        uiThreadState,
        renderThreadState,
        com.google.android.libraries.navigation.internal.adn.ab.b(),
        com.google.android.libraries.navigation.internal.adn.y_2.a,
        new l_2.a_2());
  }

  private CameraAnimationController(
      @NonNull com.google.android.libraries.navigation.internal.rp.b_2 mapCore,
      @NonNull h_2 cameraSourceController,
      @NonNull y_2 uiThreadState,
      @NonNull y_2 renderThreadState,
      @NonNull Executor uiThreadExecutor,
      @NonNull com.google.android.libraries.navigation.internal.adn.y_2 uiThreadChecker,
      @NonNull l_2.a_2 mutableEndFrameState) {
    this.mapCore = t_2.a(mapCore, "mapCore");
    this.cameraSourceController = t_2.a(cameraSourceController, "cameraSourceController");
    this.uiThreadState = t_2.a(uiThreadState, "uiThreadState");
    this.renderThreadState = t_2.a(renderThreadState, "renderThreadState");
    this.uiThreadExecutor = t_2.a(uiThreadExecutor, "uiThreadExecutor");
    this.uiThreadChecker = t_2.a(uiThreadChecker, "uiThreadChecker");
    this.mutableEndFrameState = t_2.a(mutableEndFrameState, "mutableEndFrameState");

    version = 0;
    appliedVersion = 0;
    listener = null;
  }

  @Override
  public final int a(@NonNull com.google.android.libraries.navigation.internal.ru.w_2 onAnimate) {
    // Runs once per rendered frame. The whole step holds the controller lock, so UI-thread updates
    // and version bumps cannot interleave with it.
    l_2.a_2 endFrame;
    t_2.a(onAnimate, "Null camera onAnimate");
    synchronized (this) {
      // appliedVersion stays 0 until a frame runs after the first bump, so this seeding repeats on
      // every frame until runAndBumpVersion has run once.
      if (appliedVersion == 0) {
        renderThreadState.a(uiThreadState.d(), uiThreadState.e());
        renderThreadState.a(uiThreadState.j());
      }
      if (version > appliedVersion) {
        renderThreadState.a(uiThreadState);
      }
      // After this, finishFrame and isCurrentVersion treat the UI state as caught up until the
      // next bump.
      appliedVersion = version;
      endFrame = this.mutableEndFrameState;
      endFrame.a();
      // On the UI thread, copy the UI thread state to the render thread if it was updated since.
      if (com.google.android.libraries.navigation.internal.aig.c_2.o()) {
        // The version is rechecked on the UI thread under the lock, so the copy happens only if
        // the UI state changed after this frame recorded its version.
        uiThreadExecutor.execute(
            () -> {
              uiThreadChecker.a();
              synchronized (this) {
                if (version > appliedVersion) {
                  renderThreadState.a(uiThreadState);
                }
              }
            });
      }
      cameraSourceController.a(endFrame, renderThreadState);
      renderThreadState.a(endFrame.d, endFrame.e);
      dispatchFrameEnd(new l_2(endFrame));
      cameraSourceController.b();
    }
    return cameraSourceController.d() ? 0 : 6;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.rw.k_2 a() {
    return cameraSourceController.a();
  }

  /** Sets the listener to notify on each frame completion. */
  public final void setListener(@NonNull d_2 listener) {
    uiThreadChecker.a();
    this.listener = listener;
  }

  /** Runs the given runnable on the current thread and increments the version. */
  public final void runAndBumpVersion(@NonNull Runnable runnable) {
    uiThreadChecker.a();
    // The mutation and the bump share one lock, so a frame sees either both or neither.
    synchronized (this) {
      runnable.run();
      version++;
    }
    mapCore.m();
  }

  /** Gets the state used for UI-thread processing. */
  public final y_2 getUiThreadState() {
    uiThreadChecker.a();
    return uiThreadState;
  }

  /** Schedules an update to take place. */
  public final void scheduleUpdate(f_2 animation) {
    runAndBumpVersion(() -> cameraSourceController.a(animation, uiThreadState));
  }

  /** Resets the render thread state and updates the UI thread state with the view size. */
  public final void syncViewSize() {
    uiThreadChecker.b();
    // The render state is reset right away. The UI state is sized and reset on the UI thread,
    // where the view is read.
    renderThreadState.k();
    uiThreadExecutor.execute(
        () -> {
          uiThreadChecker.a();
          final View view = mapCore.a();
          uiThreadState.a(view.getWidth(), view.getHeight());
          uiThreadState.k();
        });
  }

  /** Performs any processing at the end of the frame. */
  public final void finishFrame() {
    uiThreadChecker.a();
    synchronized (this) {
      // A pending UI update is newer than the render state, so the copy back is skipped to avoid
      // overwriting it.
      if (version <= appliedVersion) {
        uiThreadState.a(renderThreadState);
      }
    }
  }

  /** Dispatches frame end callback. */
  private final void dispatchFrameEnd(@NonNull final l_2 endFrameState) {
    uiThreadChecker.b();
    t_2.a(endFrameState);
    if (!endFrameState.a) {
      return;
    }
    // Only dispatch the frame end if it's still the current version.
    final long appliedVersion = this.appliedVersion;
    uiThreadExecutor.execute(
        () -> {
          uiThreadChecker.a();
          if (!isCurrentVersion(appliedVersion)) {
            return;
          }

          final d_2 listenerSnapshot = listener;
          if (listenerSnapshot != null) {
            // The listener is read once into a local so the null check and the call see the same
            // value.
            listenerSnapshot.a(endFrameState.b);
          }
        });
  }

  /**
   * Returns false once the version has moved on. On true it also copies the render state into the
   * UI state as a side effect.
   */
  private final boolean isCurrentVersion(long appliedVersion) {
    uiThreadChecker.a();
    if (version != appliedVersion) {
      // The version has changed since this was scheduled, so discard this event.
      return false;
    }

    // Copy the render thread state into the UI thread state.
    synchronized (this) {
      uiThreadState.a(renderThreadState);
    }
    return true;
  }
}
