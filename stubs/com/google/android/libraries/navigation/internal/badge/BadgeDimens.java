// Stand-in for the navigation SDK's transit badge dimension resource ids.
package com.google.android.libraries.navigation.internal.badge;

import th.in.robinhood.driver.R;

public final class BadgeDimens {
  private BadgeDimens() {}

  public static final int strokeWidth = R.dimen.nav_badge_stroke_width;
  public static final int cornerRadius = R.dimen.nav_badge_corner_radius;
  public static final int slantRadius = R.dimen.nav_badge_slant_radius;
  public static final int squareEndPadding = R.dimen.nav_badge_square_end_padding;
  public static final int slantedEndPadding = R.dimen.nav_badge_slanted_end_padding;
  public static final int tailOffset = R.dimen.nav_badge_tail_offset;
}
