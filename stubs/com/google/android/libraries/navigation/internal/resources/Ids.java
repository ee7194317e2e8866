// Stand-in for the navigation SDK's view id holder, pointing at the app's ids.
package com.google.android.libraries.navigation.internal.resources;

import th.in.robinhood.driver.R;

public final class Ids {
  public static final int HEADER_PAGER = R.id.nav_header_pager;
  public static final int HEADER_CONTAINER = R.id.nav_header_container;

  private Ids() {}
}
