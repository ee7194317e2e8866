// Stand-in for the navigation SDK's map layer enum: configured, own map option (satellite/terrain are modes).
package com.google.android.libraries.navigation.internal.layers;

public enum MapLayer {
  TRAFFIC(true, true),
  TRANSIT(true, true),
  BICYCLING(true, true),
  SATELLITE(true, false),
  TERRAIN(true, false),
  STREETVIEW(true, true),
  THREE_DIMENSIONAL(true, true),
  COVID19(true, true),
  REALTIME(true, false);

  public final boolean isConfigured;
  public final boolean hasMapOption;

  MapLayer(boolean isConfigured, boolean hasMapOption) {
    this.isConfigured = isConfigured;
    this.hasMapOption = hasMapOption;
  }
}
