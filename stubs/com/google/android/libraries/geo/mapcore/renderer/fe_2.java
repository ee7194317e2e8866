// Stand-in for the map renderer's named texture overlay: keeps its name, source, wrap and filter modes, texture matrix.
package com.google.android.libraries.geo.mapcore.renderer;

public final class fe_2 {
  public final String a;
  public final cw b;
  public final ca_2.a_2 c;
  public final ca_2.c_2 d;

  public fe_2(String name, cw source, ca_2.a_2 wrap, ca_2.c_2 filter) {
    this.a = name;
    this.b = source;
    this.c = wrap;
    this.d = filter;
  }

  public com.google.android.libraries.navigation.internal.ty.c_2 e;

  public void a(com.google.android.libraries.navigation.internal.ty.c_2 matrix) {
    this.e = matrix;
  }
}
