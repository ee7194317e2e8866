// Stand-in for the map core's axis-aligned rectangle shape; corners a(0..3) run counter-clockwise from the minimum.
package com.google.android.libraries.geo.mapcore.api.model;

public final class an implements f_2 {
  public final WorldPoint min;
  public final WorldPoint max;

  public an(WorldPoint min, WorldPoint max) {
    this.min = min;
    this.max = max;
  }

  public WorldPoint a(int i) {
    switch (i) {
      case 0: return new WorldPoint(min.x, min.y);
      case 1: return new WorldPoint(max.x, min.y);
      case 2: return new WorldPoint(max.x, max.y);
      default: return new WorldPoint(min.x, max.y);
    }
  }

  @Override
  public boolean a(WorldPoint p) {
    return p.x >= min.x && p.x <= max.x && p.y >= min.y && p.y <= max.y;
  }
}
