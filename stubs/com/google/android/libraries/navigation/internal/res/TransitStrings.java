// Stand-in for the navigation SDK's transit string resource ids.
package com.google.android.libraries.navigation.internal.res;

import th.in.robinhood.driver.R;

public final class TransitStrings {
  private TransitStrings() {}

  public static final int routeLabel = R.string.nav_transit_route_label;
  public static final int transferShort = R.string.nav_transit_transfer_short;
  public static final int transferLong = R.string.nav_transit_transfer_long;
  public static final int transferDescription = R.string.nav_transit_transfer_description;
  public static final int alternateTransferDescription = R.string.nav_transit_alternate_transfer_description;
}
