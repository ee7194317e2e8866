// Stand-in for the navigation SDK's route-following camera update: options, follow mode, zoom, focus.
package com.google.android.libraries.navigation.internal.rw;

public final class RouteCameraUpdate {
  public final CameraOptions options;
  public final FollowMode followMode;
  public final float zoom;
  public final d_2 focus;

  RouteCameraUpdate(RouteCameraUpdateBuilder b) {
    options = b.options;
    followMode = b.followMode;
    zoom = b.zoom;
    focus = b.focus;
  }

  public static RouteCameraUpdateBuilder builder() {
    return new RouteCameraUpdateBuilder();
  }
}
