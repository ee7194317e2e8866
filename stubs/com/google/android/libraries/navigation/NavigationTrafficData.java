// Stand-in for the navigation SDK's NavigationTrafficData: the traffic stretches of a route.
package com.google.android.libraries.navigation;

import java.util.List;

public class NavigationTrafficData {
  public enum Status {
    OK,
    UNAVAILABLE
  }

  private final List<NavigationRoadStretchRenderingData> stretches;

  public NavigationTrafficData(List<NavigationRoadStretchRenderingData> stretches) {
    this.stretches = stretches;
  }

  public Status getStatus() {
    return Status.OK;
  }

  public List<NavigationRoadStretchRenderingData> getRoadStretchRenderingDataList() {
    return stretches;
  }
}
