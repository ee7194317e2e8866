// Stand-in for the navigation SDK's route camera update builder.
package com.google.android.libraries.navigation.internal.rw;

public final class RouteCameraUpdateBuilder {
  public CameraOptions options;
  public FollowMode followMode;
  public float zoom;
  public d_2 focus;

  public RouteCameraUpdate build() {
    return new RouteCameraUpdate(this);
  }
}
