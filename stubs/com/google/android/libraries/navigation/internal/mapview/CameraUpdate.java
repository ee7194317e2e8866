// Stand-in for the map renderer's camera update: the target and zoom to move to.
package com.google.android.libraries.navigation.internal.mapview;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

public final class CameraUpdate {
  public final WorldPoint target;
  public final float zoom;

  CameraUpdate(WorldPoint target, float zoom) {
    this.target = target;
    this.zoom = zoom;
  }
}
