// Stand-in for the navigation SDK's layer control: may block a change of its layer and saves its state.
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.settings.PreferenceStore;

public interface LayerControl {
  MapLayer getLayer();

  boolean blocks(boolean layerPresent);

  void save(PreferenceStore settings, boolean active);
}
