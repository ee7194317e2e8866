// Stand-in for the map core's indoor building: its world bounds, footprint centre and default level.
package com.google.android.libraries.navigation.internal.indoormodel;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.geo.mapcore.api.model.an;

public final class IndoorBuilding {
  public static final IndoorBuilding EMPTY =
      new IndoorBuilding(null, new an(new WorldPoint(1, 1), new WorldPoint(0, 0)));

  public final IndoorLevel level;
  public final Bounds bounds;

  public IndoorBuilding(IndoorLevel level, an bounds) {
    this.level = level;
    this.bounds = new Bounds(bounds);
  }

  public Footprint getFootprint() {
    an b = bounds.rect;
    return new Footprint(new WorldPoint((int) (((long) b.min.x + b.max.x) / 2), (int) (((long) b.min.y + b.max.y) / 2)));
  }

  public static final class Bounds {
    final an rect;

    Bounds(an rect) {
      this.rect = rect;
    }

    public boolean intersects(an other) {
      return rect.min.x <= other.max.x && other.min.x <= rect.max.x
          && rect.min.y <= other.max.y && other.min.y <= rect.max.y;
    }
  }

  public static final class Footprint {
    final WorldPoint center;

    Footprint(WorldPoint center) {
      this.center = center;
    }

    /** Distance in world units from the footprint centre. */
    public float distanceTo(WorldPoint p) {
      return (float) Math.hypot((double) p.x - center.x, (double) p.y - center.y);
    }
  }
}
