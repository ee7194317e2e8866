/*
 * Handles one tile fetch result for IndoorLayerController, storing the tile's buildings and
 * rerunning building selection only for the viewport that was current when the request was made.
 */
package com.google.android.libraries.navigation.internal.indoorcontroller;

import com.google.android.libraries.navigation.internal.indoormodel.IndoorBuilding;
import com.google.android.libraries.navigation.internal.tiles.TileCoords;

import java.util.Collection;

final class TileResultCallback implements TileResultListener {
  private final IndoorLayerController controller;
  private final com.google.android.libraries.geo.mapcore.renderer.ab viewport;

  public TileResultCallback(
      IndoorLayerController controller, com.google.android.libraries.geo.mapcore.renderer.ab viewport) {
    this.controller = controller;
    this.viewport = viewport;
  }

  @Override
  public void onTilesLoaded(
      TileCoords tileKey, int status, Collection<IndoorBuilding> levels) {
    // Identity check against the volatile currentViewport drops results requested for an older
    // camera.
    if (viewport != controller.currentViewport) return;
    // A nonzero status or null levels counts as failure and changes nothing.
    if (status != 0 || levels == null) return;
    boolean added = false;
    synchronized (controller) {
      // A tile that left the tracked set while loading is not stored.
      if (controller.trackedTiles.contains(tileKey)) {
        controller.tileLevels.put(tileKey, levels);
        controller.dirty = true;
        added = true;
      }
    }
    // Called outside the synchronized block, so listener calls made by the controller do not run
    // under its lock.
    if (added) {
      controller.onViewportChanged(viewport);
    }
  }
}
