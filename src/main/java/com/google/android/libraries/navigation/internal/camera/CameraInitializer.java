package com.google.android.libraries.navigation.internal.camera;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.MapBounds;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.mapview.CameraUpdate;
import com.google.android.libraries.navigation.internal.mapview.CameraUpdates;
import com.google.android.libraries.navigation.internal.map.NavigationMap;
import com.google.android.libraries.navigation.internal.camerastate.CameraState;

/**
 * Restores the camera, either to stored bounds or to the current camera position.
 */
public class CameraInitializer {

  private static final Logger2 LOGGER =
      Logger2.forClassName("com/google/android/libraries/navigation/internal/gc/l");

  private MapBounds targetBounds;

  private Resources resources;
  private NavigationMap navigationMap;

  /**
   * Synchronized, so concurrent restores do not interleave their reads and writes of targetBounds.
   */
  public synchronized void restoreCamera() {
    MapBounds bounds;
    bounds = targetBounds;
    if (bounds != null) {
      throw new NoSuchMethodError();
    }
    this.targetBounds = bounds;
    CameraUpdate update;
    // With no bounds, the current target and zoom are reapplied.
    if (targetBounds == null) {
      // Fall back on restoring the previous target and zoom.
      CameraState carried = navigationMap.getViewport().getCameraState();
      update = CameraUpdates.forPosition(carried.target, carried.zoom);
    } else {
      // Transition to the desired bounds.
      update = (
              CameraUpdates.forBounds(
                  this.targetBounds,
                  resources.getDisplayMetrics().widthPixels,
                  resources.getDisplayMetrics().heightPixels,
                  0));
    }
    // Flags the map as restoring before the move is issued.
    navigationMap.restoring = true;
    navigationMap.moveCamera(update, null);
  }

}
