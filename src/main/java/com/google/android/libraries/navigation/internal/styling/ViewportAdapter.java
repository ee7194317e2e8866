/*
 * Exposes a MapViewContext as a ViewportHost: width and height come from its view, animation goes
 * to its camera controller, and getState returns the viewport source's Viewport after its camera
 * passes through the controller's constrain.
 */
package com.google.android.libraries.navigation.internal.styling;

import android.animation.TimeInterpolator;

import com.google.android.libraries.navigation.internal.ru.Viewport;
import com.google.android.libraries.navigation.internal.camera.ViewportHost;
import com.google.android.libraries.navigation.internal.rw.a_2;

final class ViewportAdapter implements ViewportHost {
  private final MapViewContext owner;

  public ViewportAdapter(MapViewContext ownerRef) {
    this.owner = ownerRef;
  }

  @Override
  public final int getHeight() {
    return owner.view.getHeight();
  }

  @Override
  public final void animate(a_2 target,
                           int durationMs, TimeInterpolator interpolator) {
    owner.cameraController.animateTo(target, durationMs, interpolator);
  }

  @Override
  public final int getWidth() {
    return owner.view.getWidth();
  }

  @Override
  public final Viewport getState() {
    var viewport = owner.viewportSource.getViewport();
    var builder = a_2.a(viewport.getCamera());
    // The camera is written back only when constrain returns true; with false the viewport is
    // returned as fetched.
    boolean modified = owner.cameraController.constrain(builder);
    if (modified) {
      viewport.setCamera(builder.a());
    }
    return viewport;
  }
}
