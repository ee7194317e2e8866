// Stand-in for the navigation SDK's snapping trace proto: b are the recorded entries in order, c the finish time.
package com.google.android.libraries.navigation.internal.abn;

import com.google.android.libraries.navigation.internal.ags.ar;
import java.util.ArrayList;
import java.util.List;

public final class bm extends ar<bm, bm.a_2> {
  public static final bm a;
  public List<String> b = new ArrayList<>();
  public long c;

  static {
    a = new bm();
    ar.a(bm.class, a);
  }

  public static final class a_2 extends ar.b_2<bm, a_2> {
    a_2() {
      super(a);
    }
  }

  @Override
  public Object a(int method, Object arg) {
    switch (method) {
      case 1: return (byte) 1;
      case 2: return null;
      case 4: return new bm();
      case 5: return new a_2();
      case 6: return a;
      case 7: return new ar.a_2<>(a);
      default: throw new UnsupportedOperationException();
    }
  }
}
