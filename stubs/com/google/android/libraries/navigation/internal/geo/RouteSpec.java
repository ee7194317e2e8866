// Stand-in for the navigation SDK's current-position route spec: where a route starts.
package com.google.android.libraries.navigation.internal.geo;

public final class RouteSpec extends RouteLocation {
  public RouteSpec(double latitude, double longitude) {
    super(latitude, longitude);
  }
}
