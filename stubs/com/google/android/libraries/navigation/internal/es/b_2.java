// Stand-in for the navigation SDK's motion sample proto (fields as in the motion estimate; h a geodetic position).
package com.google.android.libraries.navigation.internal.es;

import com.google.android.libraries.navigation.internal.ags.ar;

public final class b_2 extends ar<com.google.android.libraries.navigation.internal.es.b_2, com.google.android.libraries.navigation.internal.es.b_2.a_2> {
  public static final com.google.android.libraries.navigation.internal.es.b_2 a;
  public int b;
  public long c;
  public float d;
  public float e;
  public float f;
  public boolean g;
  public com.google.android.libraries.navigation.internal.ahw.b_2 h;

  static {
    a = new com.google.android.libraries.navigation.internal.es.b_2();
    ar.a(com.google.android.libraries.navigation.internal.es.b_2.class, a);
  }

  public static final class a_2 extends ar.b_2<com.google.android.libraries.navigation.internal.es.b_2, com.google.android.libraries.navigation.internal.es.b_2.a_2> {
    a_2() {
      super(com.google.android.libraries.navigation.internal.es.b_2.a);
    }
  }

  @Override
  public Object a(int method, Object arg) {
    switch (method) {
      case 1: return (byte) 1;
      case 2: return null;
      case 4: return new com.google.android.libraries.navigation.internal.es.b_2();
      case 5: return new com.google.android.libraries.navigation.internal.es.b_2.a_2();
      case 6: return a;
      case 7: return new ar.a_2<com.google.android.libraries.navigation.internal.es.b_2>(a);
      default: throw new UnsupportedOperationException();
    }
  }
}
