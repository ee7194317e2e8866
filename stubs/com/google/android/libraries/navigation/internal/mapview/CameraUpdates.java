// Stand-in for the map renderer's camera update factory: a position, or bounds fitted into a view.
package com.google.android.libraries.navigation.internal.mapview;

import com.google.android.libraries.geo.mapcore.api.model.MapBounds;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

public final class CameraUpdates {
  private CameraUpdates() {}

  public static CameraUpdate forPosition(WorldPoint target, float zoom) {
    return new CameraUpdate(new WorldPoint(target), zoom);
  }

  /** Centre of the bounds at the largest zoom where they fit the view less the padding (2^(22-zoom) units a pixel). */
  public static CameraUpdate forBounds(MapBounds bounds, int width, int height, int padding) {
    long spanX = (long) bounds.northEast.x - bounds.southWest.x;
    long spanY = (long) bounds.northEast.y - bounds.southWest.y;
    double unitsPerPixel = Math.max(
        spanX / (double) Math.max(1, width - 2 * padding), spanY / (double) Math.max(1, height - 2 * padding));
    float zoom = unitsPerPixel <= 0 ? 21f : (float) (22 - Math.log(unitsPerPixel) / Math.log(2));
    WorldPoint center = new WorldPoint(
        (int) ((bounds.southWest.x + (long) bounds.northEast.x) / 2),
        (int) ((bounds.southWest.y + (long) bounds.northEast.y) / 2));
    return new CameraUpdate(center, zoom);
  }
}
