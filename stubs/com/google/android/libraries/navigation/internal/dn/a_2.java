// Stand-in for the navigation SDK's transit delay colour holder, pointing at the app's colours.
package com.google.android.libraries.navigation.internal.dn;

import th.in.robinhood.driver.R;

public final class a_2 {
  public static final int a = R.color.nav_transit_delay_a;
  public static final int b = R.color.nav_transit_delay_b;

  private a_2() {}
}
