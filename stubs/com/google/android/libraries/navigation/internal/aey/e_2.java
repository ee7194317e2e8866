// Stand-in for the navigation SDK's inertials monitor result proto: b presence bits (1 = c), c motion estimate, d stat codes, e signal keys.
package com.google.android.libraries.navigation.internal.aey;

import com.google.android.libraries.navigation.internal.ags.ar;

public final class e_2 extends ar<e_2, e_2.a_2> {
  public static final e_2 a;
  public int b;
  public com.google.android.libraries.navigation.internal.aey.b_2 c;
  public java.util.List<Integer> d = new java.util.ArrayList<>();
  public java.util.List<String> e = new java.util.ArrayList<>();

  static {
    a = new e_2();
    ar.a(e_2.class, a);
  }

  public static final class a_2 extends ar.b_2<e_2, e_2.a_2> {
    a_2() {
      super(e_2.a);
    }
  }

  @Override
  public Object a(int method, Object arg) {
    switch (method) {
      case 1: return (byte) 1;
      case 2: return null;
      case 4: return new e_2();
      case 5: return new e_2.a_2();
      case 6: return a;
      case 7: return new ar.a_2<e_2>(a);
      default: throw new UnsupportedOperationException();
    }
  }
}
