// Stand-in for the map renderer's camera controller as gestures drive it: moves a camera state it keeps.
package com.google.android.libraries.navigation.internal.mapgestures;

import com.google.android.libraries.geo.mapcore.api.model.MathUtils;
import com.google.android.libraries.navigation.internal.geometry.AngleUtil;
import com.google.android.libraries.navigation.internal.rw.a_2;
import com.google.android.libraries.navigation.internal.rw.c_2;

public class MapController {
  public final State state = new State();
  private final c_2 camera;

  public MapController(a_2 camera) {
    this.camera = a_2.a(camera);
    state.cameraPosition = camera;
  }

  public static final class State {
    public AngleUtil focusPoint = new AngleUtil(0.5f, 0.5f);
    public a_2 cameraPosition;
  }

  private float update() {
    state.cameraPosition = camera.a();
    return camera.c;
  }

  /** Pans by screen pixels: right and down move the target east and south. */
  public void pan(float dx, float dy) {
    float units = MathUtils.worldUnitsPerPixel(camera.c);
    camera.b.setXY(camera.b.x + Math.round(dx * units), camera.b.y - Math.round(dy * units));
    update();
  }

  public float zoom(float delta) {
    camera.c += delta;
    return update();
  }

  public float zoomAt(float delta, float x, float y) {
    return zoom(delta);
  }

  public float animateZoom(float delta, int durationMs) {
    return zoom(delta);
  }

  public float animateZoomAt(float delta, float x, float y, int durationMs) {
    return zoom(delta);
  }

  public float getPendingZoom() {
    return 0f;
  }

  public void tilt(float delta) {
    camera.d += delta;
    update();
  }

  public void rollAroundCenter(float radians) {
    camera.e += (float) Math.toDegrees(radians);
    update();
  }

  public void rollAround(float x, float y, float radians) {
    rollAroundCenter(radians);
  }

  /** Pan x, pan y (pixels), zoom delta, roll (radians). */
  public void applyGesture(float[] gesture) {
    pan(gesture[0], gesture[1]);
    zoom(gesture[2]);
    rollAroundCenter(gesture[3]);
  }

  public void stopAnimation() {}

  public void cancelFling() {}
}
