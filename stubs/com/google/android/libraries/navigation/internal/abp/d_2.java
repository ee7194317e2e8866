// Stand-in for the navigation SDK's crash dimensions proto (a_2), kept with the crash marker.
package com.google.android.libraries.navigation.internal.abp;

import com.google.android.libraries.navigation.internal.ags.ar;

public final class d_2 {
  private d_2() {}

  public static final class a_2 extends ar<d_2.a_2, d_2.a_2.b_2> {
    public static final d_2.a_2 DEFAULT_INSTANCE;

    static {
      d_2.a_2 instance = new d_2.a_2();
      DEFAULT_INSTANCE = instance;
      ar.a(d_2.a_2.class, instance);
    }

    public int c;
    public long C;
    public String processName = "";

    private a_2() {}

    @Override
    public Object a(int method, Object arg) {
      switch (method) {
        case 4: return new d_2.a_2();
        case 5: return new d_2.a_2.b_2();
        case 6: return DEFAULT_INSTANCE;
        default: return null;
      }
    }

    public static final class b_2 extends ar.b_2<d_2.a_2, d_2.a_2.b_2> {
      b_2() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}
