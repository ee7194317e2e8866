// Stand-in for the maps SDK's string ids: f the my-location button description.
package h8;

import th.in.robinhood.driver.R;

public final class l_2 {
  private l_2() {}

  public static final int f = R.string.nav_map_my_location;
}
