// Stand-in for the map view as gesture handlers see it: its size, controls and gesture callbacks.
package com.google.android.libraries.navigation.internal.gesturedetection;

import android.view.View;

public interface MapView {
  int getWidth();

  int getHeight();

  View getControls();

  void onCancelled();

  void onLongPressed(float x, float y);

  boolean onTapUp(float x, float y);

  boolean onPressed(float x, float y);

  void onTouchDown();

  void onReleased();

  void onSingleTapped(float x, float y);

  void onZoomed(float zoom, float x, float y, boolean finished);

  void onTilted();

  void onRolled();

  void onPanBlocked();

  void onPanned();
}
