// Stand-in for the navigation SDK's time label string resources.
package com.google.android.libraries.navigation.internal.timestrings;

import th.in.robinhood.driver.R;

public final class TimeStrings {
  public static final int ARRIVAL_LABEL = R.string.nav_arrival_label;
  public static final int TIME_WITH_ZONE = R.string.nav_time_with_zone;
}
