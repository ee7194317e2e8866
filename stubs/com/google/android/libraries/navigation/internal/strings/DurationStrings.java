// Stand-in for the navigation SDK's duration template string resources.
package com.google.android.libraries.navigation.internal.strings;

import th.in.robinhood.driver.R;

public final class DurationStrings {
  public static final int DAYS_AND_HOURS = R.string.nav_duration_days_and_hours;
  public static final int HOURS_AND_MINUTES = R.string.nav_duration_hours_and_minutes;
  public static final int HOURS_MINUTES_COMPACT = R.string.nav_duration_hours_minutes_compact;
  public static final int ROUTE_TIME_EARLIER = R.string.nav_route_time_earlier;
  public static final int ROUTE_TIME_SAME = R.string.nav_route_time_same;
  public static final int ROUTE_TIME_LATER = R.string.nav_route_time_later;
}
