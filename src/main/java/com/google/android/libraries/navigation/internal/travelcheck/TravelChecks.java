/*
 * Computes a yes-or-no eligibility from the route's travel mode, the navigation progress and the
 * user's distance to the next waypoint.
 */
package com.google.android.libraries.navigation.internal.travelcheck;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.geo.GeoLocation;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.route.Route;
import com.google.android.libraries.navigation.internal.route.Waypoint;
import com.google.android.libraries.navigation.internal.travel.TravelMode;

public final class TravelChecks {
    /**
     * A route in any mode outside this set is never eligible.
     */
    private static final ImmutableSet<TravelMode> allowedModes = ImmutableSet.of(TravelMode.DRIVE, TravelMode.TAXICAB, TravelMode.TWO_WHEELER);

    // Only driving-like modes qualify; then either the progress value is below 60
    // or the user is closer than 250 to the next waypoint.
    public static boolean isEligible(GeoLocation userLocation, NavigationState navigationState) {
        Route routeSegment = navigationState.route;
        if (!allowedModes.contains(routeSegment.travelMode)) {
            return false;
        }
        // Fetched before the progress test but needed only for the distance test.
        Waypoint nextLocation = routeSegment.nextWaypoint();
        // Progress is tested first, so a null user location still qualifies when progress is below
        // 60.
        if (navigationState.progress.value() < 60.0d) {
            return true;
        }
        // A missing location or next waypoint gives false; with progress 80, a user 300 away is
        // not eligible while one 200 away is.
        return userLocation != null && nextLocation != null && userLocation.distanceTo(nextLocation.location) < 250.0F;
    }
}
