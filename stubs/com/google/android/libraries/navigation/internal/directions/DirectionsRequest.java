// Stand-in for the navigation SDK's directions request: RouteCallback hears about routes (only handed on here).
package com.google.android.libraries.navigation.internal.directions;

public final class DirectionsRequest {
  private DirectionsRequest() {}

  public interface RouteCallback {}
}
