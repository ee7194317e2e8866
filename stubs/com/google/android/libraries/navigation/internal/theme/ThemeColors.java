// Stand-in for the navigation SDK's theme color resource ids.
package com.google.android.libraries.navigation.internal.theme;

import th.in.robinhood.driver.R;

public final class ThemeColors {
  private ThemeColors() {}

  public static final int background = R.color.nav_theme_background;
}
