// Stand-in for the navigation SDK's string ids: the route-label strings in res/values/routelabels.xml.
package com.google.android.libraries.navigation.internal.strings;

import th.in.robinhood.driver.R;

public final class StringIds {
  private StringIds() {}

  public static final int PREPARE_TO = R.string.routelabels_prepare_to;
  public static final int REQUESTOR_SOURCE_MAPS = R.string.routelabels_requestor_source_maps;
  public static final int REQUESTOR_SOURCE_GWM = R.string.routelabels_requestor_source_gwm;
  public static final int DRIVING_MODE_CATEGORY_NAME = R.string.routelabels_driving_mode;
  public static final int REROUTE_REASON_ROUTE_SELECTION = R.string.routelabels_route_selection;
}
