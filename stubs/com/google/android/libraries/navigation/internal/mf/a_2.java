// Stand-in for the navigation SDK's terms dialog string resources.
package com.google.android.libraries.navigation.internal.mf;

import th.in.robinhood.driver.R;

public final class a_2 {
  public static final int a = R.string.nav_terms_app_name;
  public static final int b = R.string.nav_terms_main;
  public static final int c = R.string.nav_terms_ok;
  public static final int d = R.string.nav_terms_accept;
  public static final int e = R.string.nav_terms_message;
  public static final int h = R.string.nav_terms_privacy_link;
  public static final int j = R.string.nav_terms_policy_link;
  public static final int k = R.string.nav_terms_exit;
  public static final int l = R.string.nav_terms_unavailable;
  public static final int m = R.string.nav_terms_title;
}
