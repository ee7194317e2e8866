// Stand-in for the navigation SDK's transit string holder, pointing at the app's strings.
package com.google.android.libraries.navigation.internal.dn;

import th.in.robinhood.driver.R;

public final class f_2 {
  public static final int u = R.string.nav_transit_early;
  public static final int t = R.string.nav_transit_late;
  public static final int M = R.string.nav_transit_delay_none;
  public static final int P = R.string.nav_transit_delay_medium;
  public static final int O = R.string.nav_transit_delay_heavy;
  public static final int D = R.string.nav_transit_step_board;
  public static final int E = R.string.nav_transit_step_alight;
  public static final int H = R.string.nav_transit_step_transfer;
  public static final int J = R.string.nav_transit_step_wait;
  public static final int F = R.string.nav_transit_step_walk;
  public static final int G = R.string.nav_transit_step_enter;
  public static final int I = R.string.nav_transit_step_exit;
  public static final int A = R.string.nav_transit_express;
  public static final int x = R.string.nav_transit_limited;
  public static final int B = R.string.nav_transit_night;
  public static final int y = R.string.nav_transit_accessible;
  public static final int w = R.string.nav_transit_bikes;
  public static final int z = R.string.nav_transit_quiet;
  public static final int v = R.string.nav_transit_air_conditioned;
  public static final int C = R.string.nav_transit_stairway;

  private f_2() {}
}
