// Stand-in for the map's gesture listener base: the callbacks the gesture detector makes.
package com.google.android.libraries.navigation.internal.gesturedetection;

import android.view.MotionEvent;
import com.google.android.libraries.navigation.internal.tracking.TrackingMode;

public abstract class BaseMapGestureListener {
  public abstract void onCancel();

  public abstract void onScrollGesture(ScrollGesture gesture);

  public abstract void onLongPress(MotionEvent e);

  public abstract boolean onSingleTapUp(MotionEvent e);

  public abstract boolean onPress(MotionEvent e);

  public abstract void setMapView(MapView mapView);

  public abstract boolean onDown(MotionEvent e);

  public abstract boolean onRelease();

  public abstract BaseGestureSettings getGestureSettings();

  public abstract void onStart();

  public abstract void onStop();

  public abstract boolean onDoubleTap(MotionEvent e);

  public abstract boolean onDoubleTapEvent(MotionEvent e);

  public abstract boolean onSingleTapConfirmed(MotionEvent e);

  public abstract boolean onTouchUp(MotionEvent e);

  public abstract void onRotateEnd(MultiTouchGesture g);

  public abstract void onCenterRotateEnd(MultiTouchGesture g);

  public abstract boolean onRotate(MultiTouchGesture g);

  public abstract boolean onRotateBegin(MultiTouchGesture g);

  public abstract boolean onCenterRotate(MultiTouchGesture g);

  public abstract boolean onCenterRotateBegin(MultiTouchGesture g);

  public abstract void onScaleEnd(MultiTouchGesture g, boolean twoFingerTap);

  public abstract boolean onScale(MultiTouchGesture g, boolean twoFingerTap);

  public abstract boolean onScaleBegin(MultiTouchGesture g, boolean twoFingerTap);

  public abstract void onTiltEnd(MultiTouchGesture g);

  public abstract boolean onTilt(MultiTouchGesture g);

  public abstract boolean onTiltBegin(MultiTouchGesture g);

  public abstract void setTrackingMode(TrackingMode trackingMode);

  public abstract boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy);
}
