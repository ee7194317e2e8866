// Stand-in for the navigation SDK's colour holder (transit status, terms link), pointing at the app's colours.
package com.google.android.libraries.navigation.internal.s;

import th.in.robinhood.driver.R;

public final class b_2 {
  public static final int a = R.color.nav_transit_status_a;
  public static final int b = R.color.nav_transit_status_b;
  public static final int c = R.color.nav_transit_status_c;
  public static final int d = R.color.nav_transit_status_d;
  public static final int e = R.color.nav_transit_status_e;
  public static final int f = R.color.nav_transit_status_f;
  public static final int h = R.color.nav_terms_link;

  private b_2() {}
}
