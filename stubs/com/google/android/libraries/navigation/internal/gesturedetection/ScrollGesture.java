// Stand-in for the map's scroll gesture: translation, zoom delta and roll it is given.
package com.google.android.libraries.navigation.internal.gesturedetection;

import android.graphics.PointF;

public final class ScrollGesture {
  private final PointF translation;
  private final float zoomDelta;
  private final float roll;

  public ScrollGesture(PointF translation, float zoomDelta, float roll) {
    this.translation = translation;
    this.zoomDelta = zoomDelta;
    this.roll = roll;
  }

  public PointF getTranslation() {
    return translation;
  }

  public float getZoomDelta() {
    return zoomDelta;
  }

  public float getRoll() {
    return roll;
  }
}
