// Stand-in for the navigation SDK's terms dialog view ids.
package com.google.android.libraries.navigation.internal.s;

import th.in.robinhood.driver.R;

public final class c_2 {
  public static final int a = R.id.nav_terms_main_text;
  public static final int b = R.id.nav_terms_title;
  public static final int h = R.id.nav_terms_second_text;
}
