package com.google.android.libraries.navigation.internal.camera;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.MapBounds;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.mapview.CameraUpdate;
import com.google.android.libraries.navigation.internal.mapview.CameraUpdates;
import com.google.android.libraries.navigation.internal.map.NavigationMap;
import com.google.android.libraries.navigation.internal.rw.a_2;

/**
 * Restores the camera, either to stored bounds or to the current camera position.
 */
public class CameraInitializer {

  private static final Logger2 LOGGER =
      Logger2.forClassName("com/google/android/libraries/navigation/internal/gc/l");

  private MapBounds targetBounds;

  private Resources resources;
  private NavigationMap navigationMap;

  public CameraInitializer(Resources resources, NavigationMap navigationMap, MapBounds targetBounds) {
    this.resources = resources;
    this.navigationMap = navigationMap;
    this.targetBounds = targetBounds;
  }

  /**
   * Synchronized, so concurrent restores do not interleave their camera moves.
   */
  public synchronized void restoreCamera() {
    CameraUpdate update;
    // With no bounds, the current target and zoom are reapplied.
    if (targetBounds == null) {
      // Fall back on restoring the previous target and zoom.
      a_2 carried = navigationMap.getViewport().getCameraState();
      update = CameraUpdates.forPosition(carried.i, carried.j);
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
