// Stand-in for the navigation SDK's picture drawing options.
package com.google.android.libraries.navigation.internal.lk;

/** How a picture is drawn: a() draw bounds, b() height, c() width, d() alpha mask, e() opaque. */
public abstract class SvgOptions {
  public abstract com.google.android.libraries.navigation.internal.al.c_2 a();

  public abstract Integer b();

  public abstract Integer c();

  public abstract boolean d();

  public abstract boolean e();
}
