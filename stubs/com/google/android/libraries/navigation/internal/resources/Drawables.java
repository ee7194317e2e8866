// Stand-in for the navigation SDK's drawable resource holder, pointing at the app's drawables.
package com.google.android.libraries.navigation.internal.resources;

import th.in.robinhood.driver.R;

public final class Drawables {
  public static final int HEADER_DIVIDER = R.drawable.nav_header_divider;

  private Drawables() {}
}
