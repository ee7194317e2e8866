// Stand-in for the navigation SDK's colour resource holder, pointing at the app's colours.
package com.google.android.libraries.navigation.internal.as;

import th.in.robinhood.driver.R;

public final class b_2 {
  public static final int A = R.color.nav_palette_ua;
  public static final int B = R.color.nav_palette_ub;
  public static final int C = R.color.nav_palette_uc;
  public static final int D = R.color.nav_palette_ud;
  public static final int F = R.color.nav_palette_uf;
  public static final int G = R.color.nav_palette_ug;
  public static final int I = R.color.nav_palette_ui;
  public static final int J = R.color.nav_palette_uj;
  public static final int P = R.color.nav_palette_up;
  public static final int U = R.color.nav_palette_uu;
  public static final int Y = R.color.nav_palette_uy;
  public static final int Z = R.color.nav_palette_uz;
  public static final int aa = R.color.nav_palette_aa;
  public static final int e = R.color.nav_palette_e;
  public static final int f = R.color.nav_palette_f;
  public static final int i = R.color.nav_palette_i;
  public static final int l = R.color.nav_palette_l;
  public static final int m = R.color.nav_palette_m;
  public static final int n = R.color.nav_palette_n;
  public static final int q = R.color.nav_palette_q;
  public static final int s = R.color.nav_palette_s;
  public static final int t = R.color.nav_palette_t;
  public static final int u = R.color.nav_palette_u;
  public static final int v = R.color.nav_palette_v;
  public static final int w = R.color.nav_palette_w;
  public static final int y = R.color.nav_palette_y;
  public static final int z = R.color.nav_palette_z;

  private b_2() {}
}
