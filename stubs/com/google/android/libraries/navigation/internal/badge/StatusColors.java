// Stand-in for the navigation SDK's transit badge color resource ids.
package com.google.android.libraries.navigation.internal.badge;

import th.in.robinhood.driver.R;

public final class StatusColors {
  private StatusColors() {}

  public static final int defaultFill = R.color.nav_badge_default_fill;
  public static final int defaultText = R.color.nav_badge_default_text;
  public static final int fallbackStroke = R.color.nav_badge_fallback_stroke;
}
