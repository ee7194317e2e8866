// Stand-in for the navigation SDK's directions-request option keys; the request builder reads them by ordinal.
package com.google.android.libraries.navigation.internal.navrequest;

public enum GnssEmptyHolderB {
  PASS_TYPE_A, PASS_TYPE_B, PASS_TYPE_C, DETAILED_ERRORS, GRADUATED_TRAFFIC_PENALTY, ALLOW_BACK_WAYPOINTS, TERRAIN,
  INTERSECTION_EXPERIMENT, DEFAULT_TRAFFIC_DATA, RAW_TRAFFIC_DATA, EV_SIGNALS, REQUEST_MODE, LOCATION_AVOIDANCE,
  TEST_TRIP_ID, PASS_SETTINGS, TRAFFIC_TYPE
}
