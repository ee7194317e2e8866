// Stand-in for the navigation SDK's transit plural resource ids.
package com.google.android.libraries.navigation.internal.res;

import th.in.robinhood.driver.R;

public final class TransitPlurals {
  private TransitPlurals() {}

  public static final int countLabel = R.plurals.nav_transit_minutes;
}
