// Stand-in for the navigation SDK's directions response status.
package com.google.android.libraries.navigation.internal.directions;

public final class RouteResponse {
  private RouteResponse() {}

  public enum Status { SUCCESS, NO_ROUTE, NETWORK_ERROR }
}
