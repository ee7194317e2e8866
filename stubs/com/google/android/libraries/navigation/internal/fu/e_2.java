// Stand-in for the navigation SDK's notification view ids.
package com.google.android.libraries.navigation.internal.fu;

import th.in.robinhood.driver.R;

public final class e_2 {
  public static final int A = R.id.nav_actions_primary;
  public static final int y = R.id.nav_actions_secondary;
  public static final int z = R.id.nav_actions_root;
  public static final int n = R.id.nav_actions_icon;
  public static final int o = R.id.nav_actions_title;
  public static final int m = R.id.nav_actions_subtitle;
  public static final int p = R.id.nav_actions_text;
  public static final int d = R.id.nav_compact_root;
  public static final int e = R.id.nav_compact_icon;
  public static final int b = R.id.nav_compact_title;
  public static final int c = R.id.nav_compact_subtitle;
  public static final int i = R.id.nav_title_root;
  public static final int j = R.id.nav_title_icon;
  public static final int k = R.id.nav_title_title;
  public static final int g = R.id.nav_title_text;
  public static final int h = R.id.nav_title_subtitle;
}
