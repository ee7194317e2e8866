/*
 * Tests the eligibility check, which takes a current location and a navigation state. Each state
 * is a route with one waypoint plus a fixed progress value. The cases vary the travel mode, the
 * progress, and the distance from the location to that waypoint.
 */
package com.google.android.libraries.navigation.internal.travelcheck;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.geo.GeoLocation;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.route.Route;
import com.google.android.libraries.navigation.internal.route.Waypoint;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouteTravelChecksTest {
  /**
   * Builds a state whose route has a single waypoint and whose progress supplier always returns
   * the given number.
   */
  private static NavigationState state(TravelMode mode, double progress) {
    Waypoint next = new Waypoint(new GeoLocation(13.7500, 100.5000));
    return new NavigationState(new Route(mode, Collections.singletonList(next)), () -> progress);
  }

  @Test
  public void eligibilityByModeProgressAndDistance() {
    GeoLocation near = new GeoLocation(13.7510, 100.5000); // about 111 m away
    // 0.01 degrees of latitude north of the waypoint, about 1.1 km. That is far enough to fail in
    // DRIVE mode at the same progress that passes for the near point.
    GeoLocation far = new GeoLocation(13.7600, 100.5000);
    // A null location still passes for TAXICAB, so that mode needs no location to be eligible.
    assertTrue(TravelChecks.isEligible(null, state(TravelMode.TAXICAB, 10)));
    assertTrue(TravelChecks.isEligible(near, state(TravelMode.DRIVE, 80)));
    assertFalse(TravelChecks.isEligible(far, state(TravelMode.DRIVE, 80)));
    // WALK fails even at about 111 m with low progress.
    assertFalse(TravelChecks.isEligible(near, state(TravelMode.WALK, 10)));
  }
}
