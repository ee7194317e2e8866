// Stand-in for the navigation SDK's estimated position proto: c latitude, d longitude, e altitude, f vertical accuracy.
package com.google.android.libraries.navigation.internal.aey;

import com.google.android.libraries.navigation.internal.ags.ar;

public final class p_2 extends ar<p_2, p_2.a_2> {
  public static final p_2 a;
  public double c;
  public double d;
  public double e;
  public double f;

  static {
    a = new p_2();
    ar.a(p_2.class, a);
  }

  public static final class a_2 extends ar.b_2<p_2, p_2.a_2> {
    a_2() {
      super(p_2.a);
    }
  }

  @Override
  public Object a(int method, Object arg) {
    switch (method) {
      case 1: return (byte) 1;
      case 2: return null;
      case 4: return new p_2();
      case 5: return new p_2.a_2();
      case 6: return a;
      case 7: return new ar.a_2<p_2>(a);
      default: throw new UnsupportedOperationException();
    }
  }
}
