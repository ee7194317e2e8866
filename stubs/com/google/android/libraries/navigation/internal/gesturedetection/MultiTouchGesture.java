// Stand-in for the map's multi-touch gesture: focus points, rotation, scale and vertical delta it is given.
package com.google.android.libraries.navigation.internal.gesturedetection;

public final class MultiTouchGesture {
  public float focusX;
  public float focusY;
  public float previousFocusX;
  public float rotationAngle;
  public float scaleFactor = 1f;
  public float verticalDelta;

  public float getRotationAngle() {
    return rotationAngle;
  }

  public float getScaleFactor() {
    return scaleFactor;
  }

  public float getVerticalDelta() {
    return verticalDelta;
  }
}
