// Stand-in for the navigation SDK's terms dialog layout.
package com.google.android.libraries.navigation.internal.s;

import th.in.robinhood.driver.R;

public final class f_2 {
  public static final int a = R.layout.nav_terms_dialog;
}
