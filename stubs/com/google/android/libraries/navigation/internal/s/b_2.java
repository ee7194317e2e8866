// Stand-in for the navigation SDK's shared colours.
package com.google.android.libraries.navigation.internal.s;

import th.in.robinhood.driver.R;

public final class b_2 {
  public static final int h = R.color.nav_terms_link;
}
