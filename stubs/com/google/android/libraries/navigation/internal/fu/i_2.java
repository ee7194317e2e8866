// Stand-in for the navigation SDK's guidance string ids: O is the "next turn" template.
package com.google.android.libraries.navigation.internal.fu;

public final class i_2 {
  public static final int O = th.in.robinhood.driver.R.string.nav_next_turn;

  private i_2() {}
}
