/*
 * Checks how WaypointConverter turns waypoint results into waypoints. A description shared by the
 * whole result list replaces each entity's own description, a null shared description keeps each
 * entity's own, and a result with status 2 makes the conversion throw NullPointerException. The
 * result helper fills messages by writing straight into builder instances.
 */
package com.google.android.libraries.navigation.internal.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.libraries.navigation.internal.directions.MatchedWaypoint;
import com.google.android.libraries.navigation.internal.directions.WaypointResult;
import com.google.android.libraries.navigation.internal.waypoints.Waypoint;
import com.google.android.libraries.navigation.internal.waypoints.WaypointResults;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class WaypointConverterRouteTest {
  private static WaypointResult result(int status, String description) {
    MatchedWaypoint.Builder entity = MatchedWaypoint.DEFAULT_INSTANCE.newBuilder();
    // copyOnWrite gives the builder its own instance before fields are written, so the writes do
    // not reach the shared default instance.
    entity.copyOnWrite();
    entity.instance.bitField0 = 1;
    entity.instance.description = description;
    WaypointResult.Builder result = WaypointResult.DEFAULT_INSTANCE.newBuilder();
    result.copyOnWrite();
    result.instance.status = status;
    result.instance.entity = entity.build();
    return result.build();
  }

  @Test
  public void sharedDescriptionIsKeptAndUnmatchedResultsAreRejected() {
    // Statuses 0 and 1 both convert, while status 2 in the last call does not.
    List<WaypointResult> found = Arrays.asList(result(0, "own-1"), result(1, "own-2"));
    List<Waypoint> shared = WaypointConverter.convertWaypointList(new WaypointResults("shared", found), null);
    assertEquals("shared", shared.get(0).description);
    assertEquals("shared", shared.get(1).description);
    assertEquals("own-2", WaypointConverter.convertWaypointList(new WaypointResults(null, found), null).get(1).description);
    assertThrows(NullPointerException.class,
        () -> WaypointConverter.convertWaypointList(new WaypointResults("shared", Arrays.asList(result(2, "x"))), null));
  }
}
