// Stand-in for the navigation SDK's time-with-zone string.
package com.google.android.libraries.navigation.internal.lz;

import th.in.robinhood.driver.R;

public final class a_2 {
  public static final int c = R.string.nav_time_with_zone;
}
