// Stand-in for the map core's bounds: south-west and north-east corners in world coordinates.
package com.google.android.libraries.geo.mapcore.api.model;

public final class MapBounds {
  public final WorldPoint southWest;
  public final WorldPoint northEast;

  public MapBounds(WorldPoint southWest, WorldPoint northEast) {
    this.southWest = southWest;
    this.northEast = northEast;
  }
}
