// Stand-in for the navigation SDK's waypoint results: the matched results and their shared description.
package com.google.android.libraries.navigation.internal.waypoints;

import com.google.android.libraries.navigation.internal.directions.WaypointResult;
import java.util.List;

public final class WaypointResults {
  private final String description;
  private final List<WaypointResult> results;

  public WaypointResults(String description, List<WaypointResult> results) {
    this.description = description;
    this.results = results;
  }

  public int getResultCount() {
    return results.size();
  }

  public String getDescription() {
    return description;
  }

  public WaypointResult getResult(int i) {
    return results.get(i);
  }
}
