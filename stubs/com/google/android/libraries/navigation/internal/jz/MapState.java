// Stand-in for the navigation SDK's map state: the zoom settings per camera mode.
package com.google.android.libraries.navigation.internal.jz;

import com.google.android.libraries.navigation.internal.ahy.ZoomModes;

public final class MapState {
  private final ZoomModes zoomSettings;

  public MapState(ZoomModes zoomSettings) {
    this.zoomSettings = zoomSettings;
  }

  public ZoomModes getZoomSettings() {
    return zoomSettings;
  }
}
