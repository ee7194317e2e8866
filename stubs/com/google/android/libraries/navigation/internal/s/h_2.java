// Stand-in for the navigation SDK's shared button strings.
package com.google.android.libraries.navigation.internal.s;

import th.in.robinhood.driver.R;

public final class h_2 {
  public static final int g = R.string.nav_terms_decline;
}
