// Stand-in for the map renderer's options: keeps enabled layers and the base map mode it is given.
package com.google.android.libraries.navigation.internal.mapview;

import com.google.android.libraries.navigation.internal.layers.MapLayer;
import java.util.EnumSet;

public class MapOptions {
  public enum Mode { NORMAL, SATELLITE, TERRAIN }

  private final EnumSet<MapLayer> layers = EnumSet.noneOf(MapLayer.class);
  public Mode mode = Mode.NORMAL;

  public boolean isLayerEnabled(MapLayer layer) {
    if (layer == MapLayer.SATELLITE || layer == MapLayer.TERRAIN) {
      return mode.name().equals(layer.name());
    }
    return layers.contains(layer);
  }

  public void setLayerEnabled(MapLayer layer, boolean enabled) {
    if (enabled) {
      layers.add(layer);
    } else {
      layers.remove(layer);
    }
  }

  public void setSatelliteMode() {
    mode = Mode.SATELLITE;
  }

  public void setTerrainMode() {
    mode = Mode.TERRAIN;
  }

  public void setNormalMode() {
    mode = Mode.NORMAL;
  }
}
