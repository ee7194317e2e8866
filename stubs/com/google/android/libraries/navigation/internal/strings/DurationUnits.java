// Stand-in for the navigation SDK's duration unit plural resources.
package com.google.android.libraries.navigation.internal.strings;

import th.in.robinhood.driver.R;

public final class DurationUnits {
  public static final int DAYS = R.plurals.nav_duration_days;
  public static final int HOURS = R.plurals.nav_duration_hours;
  public static final int MINUTES = R.plurals.nav_duration_minutes;
  public static final int SECONDS = R.plurals.nav_duration_seconds;
  public static final int DAYS_SHORT = R.plurals.nav_duration_days_short;
  public static final int HOURS_SHORT = R.plurals.nav_duration_hours_short;
  public static final int MINUTES_SHORT = R.plurals.nav_duration_minutes_short;
  public static final int DAYS_ABBREVIATED = R.plurals.nav_duration_days_abbreviated;
  public static final int HOURS_ABBREVIATED = R.plurals.nav_duration_hours_abbreviated;
  public static final int MINUTES_ABBREVIATED = R.plurals.nav_duration_minutes_abbreviated;
  public static final int DAYS_STANDALONE = R.plurals.nav_duration_days_standalone;
  public static final int MINUTES_AFTER_HOURS = R.plurals.nav_duration_minutes_after_hours;
}
