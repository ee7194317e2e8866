// Stand-in for the navigation SDK's text appearance style ids: e is the chip's label style.
package com.google.android.libraries.navigation.internal.xr;

public final class a_2 {
  private a_2() {}

  public static final int e = th.in.robinhood.driver.R.style.NavChipTextAppearance;
}
