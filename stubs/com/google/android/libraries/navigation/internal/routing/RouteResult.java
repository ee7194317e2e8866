// Stand-in for the navigation SDK's routing result: its status and target, marked when announced again.
package com.google.android.libraries.navigation.internal.routing;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.directions.RouteResponse;

public class RouteResult {
  public final RouteResponse.Status status;
  private final Target target;
  public int repeats;

  public RouteResult(RouteResponse.Status status, WorldPoint location) {
    this.status = status;
    this.target = new Target(location);
  }

  public Target getTarget() {
    return target;
  }

  public void markRepeated() {
    repeats++;
  }

  public static final class Target {
    public final WorldPoint location;

    Target(WorldPoint location) {
      this.location = location;
    }
  }
}
