// Stand-in for the navigation SDK's connected-vehicle report: a connected; b make, c model, d year, e maker, f head unit, g version; h flags.
package com.google.android.libraries.navigation.internal.bx;

public final class k_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final boolean a;
  public final String b;
  public final String c;
  public final String d;
  public final String e;
  public final String f;
  public final String g;
  public final int h;

  public k_2(boolean a, String b, String c, String d, String e, String f, String g, int h) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
