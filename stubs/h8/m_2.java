// Stand-in for the maps SDK's drawable ids: d and e the my-location button icons (one placeholder).
package h8;

import th.in.robinhood.driver.R;

public final class m_2 {
  private m_2() {}

  public static final int d = R.drawable.nav_map_my_location;
  public static final int e = R.drawable.nav_map_my_location;
}
