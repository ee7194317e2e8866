// Stand-in for the navigation SDK's waypoint display names: the matched entity's label, when it has one.
package com.google.android.libraries.navigation.internal.waypoints;

import android.content.Context;
import com.google.android.libraries.navigation.internal.directions.WaypointResult;

public final class WaypointDisplayNames {
  private WaypointDisplayNames() {}

  public static String getDisplayName(Context context, WaypointResult result) {
    return result.entity == null ? null : result.entity.label;
  }
}
