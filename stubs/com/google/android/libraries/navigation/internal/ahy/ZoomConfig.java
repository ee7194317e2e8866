// Stand-in for the navigation SDK's zoom configuration of a camera mode.
package com.google.android.libraries.navigation.internal.ahy;

public final class ZoomConfig {
  public static final ZoomConfig DEFAULT = new ZoomConfig(15f);
  public final float zoom;

  public ZoomConfig(float zoom) {
    this.zoom = zoom;
  }
}
