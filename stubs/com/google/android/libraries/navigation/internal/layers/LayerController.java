// Stand-in for the navigation SDK's layer controller interface.
package com.google.android.libraries.navigation.internal.layers;

public interface LayerController {
  boolean isLayerEnabled(MapLayer layer);

  boolean setLayerEnabled(MapLayer layer, boolean enabled);
}
