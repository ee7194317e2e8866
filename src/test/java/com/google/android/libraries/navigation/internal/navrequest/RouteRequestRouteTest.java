/*
 * Checks that RouteRequestFactory turns a base DirectionsRequest and a travel mode into a
 * RouteRequestBuilder whose build() fills in the request. The factory takes two suppliers: one for
 * a function that changes the request builder, here one that turns terrain on, and one for feature
 * flags. The test then sets feature values and a secondary location on the returned builder. The
 * built request keeps the base waypoints and carries the two-wheeler mode with strict matching,
 * the terrain flag, the truncated secondary value, traffic type 2 and an EV signals feature
 * request.
 */
package com.google.android.libraries.navigation.internal.navrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.ags.ByteString;
import com.google.android.libraries.navigation.internal.config.FeatureFlags;
import com.google.android.libraries.navigation.internal.directions.RoutingParameters;
import com.google.android.libraries.navigation.internal.directions.TrafficReportRequest;
import com.google.android.libraries.navigation.internal.directions.TravelModeSpec;
import com.google.android.libraries.navigation.internal.features.FeatureIds;
import com.google.android.libraries.navigation.internal.requests.NavRequests.DirectionsRequest;
import com.google.android.libraries.navigation.internal.routing.RoutingProto.Waypoint;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import org.junit.Test;

public class RouteRequestRouteTest {
  @Test
  public void factoryBuildsADirectionsRequestForTheGivenWaypoints() {
    List<Waypoint> waypoints = Arrays.asList(Waypoint.DEFAULT_INSTANCE.newBuilder().setLatLng(13.7, 100.5).build(),
        Waypoint.DEFAULT_INSTANCE.newBuilder().setLatLng(13.8, 100.6).build());
    DirectionsRequest.Builder base = DirectionsRequest.DEFAULT_INSTANCE.newBuilder();
    base.copyOnWrite();
    base.instance.waypoints = waypoints;
    // Inside the modifier, copyOnWrite comes before the direct field write, as it does for base
    // above, so the change lands on the builder's own copy of the message.
    RouteRequestBuilder builder = new RouteRequestFactory(() -> b -> {
      b.copyOnWrite();
      b.instance.terrainEnabled = true;
      return b;
    }, () -> new FeatureFlags(true)).create(base.build(), TravelMode.TWO_WHEELER);
    // EV_SIGNALS becomes a feature request, and the TRAFFIC_TYPE value of 2 becomes the traffic
    // type, as the assertions below show.
    builder.featureValues = new EnumMap<>(GnssEmptyHolderB.class);
    builder.featureValues.put(GnssEmptyHolderB.EV_SIGNALS, 1);
    builder.featureValues.put(GnssEmptyHolderB.TRAFFIC_TYPE, 2);
    // The value 12.9 ends up as 12 in secondaryContext, so the fraction is dropped rather than
    // rounded.
    builder.setSecondaryLocation(ByteString.a(new byte[] {1, 2}), 12.9);

    DirectionsRequest request = builder.build();
    assertEquals(waypoints, request.waypoints);
    assertTrue(request.terrainEnabled);
    assertEquals(TravelMode.TWO_WHEELER.number, request.travelModeSpec.travelMode);
    assertEquals(TravelModeSpec.Strictness.STRICT.number, request.travelModeSpec.strictness);
    assertEquals(12, request.secondaryContext.value);
    // With these inputs the client options stay disabled.
    assertFalse(request.clientOptions.enabled);
    RoutingParameters parameters = request.routingParameters;
    assertEquals(2, parameters.trafficSettings.trafficType);
    assertEquals(FeatureIds.EV_SIGNALS, parameters.featureRequests.get(0).featureId);
    // The traffic report type is the navigation trip report, although the test sets nothing for
    // it.
    assertEquals(TrafficReportRequest.ReportType.TRIP_TRAFFIC_REPORT_NAVIGATION.number, parameters.trafficReport.reportType);
  }
}
