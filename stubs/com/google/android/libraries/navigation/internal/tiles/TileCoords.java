// Stand-in for the map core's tile coordinates: tile x, y at a zoom; collectCovering lists the tiles over a rectangle.
package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.libraries.geo.mapcore.api.model.an;
import java.util.List;
import java.util.Objects;

public final class TileCoords {
  public final int x;
  public final int y;
  public final int zoom;

  public TileCoords(int x, int y, int zoom) {
    this.x = x;
    this.y = y;
    this.zoom = zoom;
  }

  /** Adds every tile at the zoom that the rectangle touches (the world spans [-2^29, 2^29)). */
  public static void collectCovering(an bounds, int zoom, List<TileCoords> out, Object unused) {
    long size = (1L << 30) >> zoom;
    int minX = (int) Math.floorDiv(bounds.min.x + (1L << 29), size);
    int maxX = (int) Math.floorDiv(bounds.max.x + (1L << 29), size);
    int minY = (int) Math.floorDiv(bounds.min.y + (1L << 29), size);
    int maxY = (int) Math.floorDiv(bounds.max.y + (1L << 29), size);
    for (int x = minX; x <= maxX; x++) {
      for (int y = minY; y <= maxY; y++) {
        out.add(new TileCoords(x, y, zoom));
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof TileCoords)) {
      return false;
    }
    TileCoords t = (TileCoords) o;
    return t.x == x && t.y == y && t.zoom == zoom;
  }

  @Override
  public int hashCode() {
    return Objects.hash(x, y, zoom);
  }
}
