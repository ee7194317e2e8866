// Stand-in for the maps SDK's client info protos: a_2 is one usage message (b set bits, c count, m event number).
package com.google.android.libraries.navigation.internal.ids;

import com.google.android.libraries.navigation.internal.ags.ar;

public final class t_2 {
  private t_2() {}

  public static final class a_2 extends ar<t_2.a_2, t_2.a_2.b_2> {
    public static final t_2.a_2 DEFAULT_INSTANCE;

    static {
      t_2.a_2 instance = new t_2.a_2();
      DEFAULT_INSTANCE = instance;
      ar.a(t_2.a_2.class, instance);
    }

    public int b;
    public int c;
    public int m;

    private a_2() {}

    @Override
    public Object a(int method, Object arg) {
      switch (method) {
        case 4: return new t_2.a_2();
        case 5: return new t_2.a_2.b_2();
        case 6: return DEFAULT_INSTANCE;
        default: return null;
      }
    }

    public static final class b_2 extends ar.b_2<t_2.a_2, t_2.a_2.b_2> {
      b_2() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}
