// Stand-in for the map's gesture settings: each gesture is on until turned off.
package com.google.android.libraries.navigation.internal.gesturedetection;

public final class GestureSettings extends BaseGestureSettings {
  public boolean panEnabled = true;
  public boolean tiltEnabled = true;
  public boolean pinchZoomEnabled = true;
  public boolean rollEnabled = true;
  public boolean longPressEnabled = true;
  public boolean singleTapEnabled = true;
  public boolean doubleTapEnabled = true;
  public boolean twoFingerTapEnabled = true;
  public boolean twoFingerDragEnabled = true;
}
