// Stand-in for the map view's context: the view, its camera controller and its viewport source.
package com.google.android.libraries.navigation.internal.styling;

import android.animation.TimeInterpolator;
import android.view.View;
import com.google.android.libraries.navigation.internal.ru.Viewport;
import com.google.android.libraries.navigation.internal.rw.a_2;
import com.google.android.libraries.navigation.internal.rw.c_2;

public final class MapViewContext {
  public final View view;
  public final CameraControl cameraController;
  public final ViewportSource viewportSource;

  public MapViewContext(View view, CameraControl cameraController, ViewportSource viewportSource) {
    this.view = view;
    this.cameraController = cameraController;
    this.viewportSource = viewportSource;
  }

  public interface CameraControl {
    void animateTo(a_2 target, int durationMs, TimeInterpolator interpolator);

    /** Constrains the camera in place; true when it changed. */
    boolean constrain(c_2 camera);
  }

  public interface ViewportSource {
    Viewport getViewport();
  }
}
