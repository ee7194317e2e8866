// Stand-in for the navigation SDK's directions query parameters.
package com.google.android.libraries.navigation.internal.params;

import com.google.android.libraries.navigation.internal.geo.RouteLocation;

public final class RouteParams {
  public final RouteLocation destination;
  public final Object options;
  public final String sessionId;

  public RouteParams(RouteLocation destination, Object options, String sessionId) {
    this.destination = destination;
    this.options = options;
    this.sessionId = sessionId;
  }
}
