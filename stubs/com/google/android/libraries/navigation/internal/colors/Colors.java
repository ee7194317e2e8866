// Stand-in for the navigation SDK's colour resource holder, pointing at the app's colours.
package com.google.android.libraries.navigation.internal.colors;

import th.in.robinhood.driver.R;

public final class Colors {
  public static final int HEADER_TEXT = R.color.nav_header_text;
  public static final int DARK_BACKGROUND = R.color.nav_header_dark_background;
  public static final int LIGHT_BACKGROUND = R.color.nav_header_light_background;
  public static final int SCRIM = R.color.nav_header_scrim;

  private Colors() {}
}
