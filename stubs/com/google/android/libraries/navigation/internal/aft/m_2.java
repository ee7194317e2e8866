// Stand-in for the navigation SDK's polyline proto: repeated E7 latitude deltas (b) and longitude deltas (c).
package com.google.android.libraries.navigation.internal.aft;

import com.google.android.libraries.navigation.internal.ags.ar;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class m_2 extends ar<m_2, m_2.a_2> {
  public static final m_2 a;
  public List<Integer> b = Collections.emptyList();
  public List<Integer> c = Collections.emptyList();

  static {
    a = new m_2();
    ar.a(m_2.class, a);
  }

  public static final class a_2 extends ar.b_2<m_2, a_2> {
    a_2() {
      super(a);
    }

    public a_2 a(int deltaLatE7) {
      r();
      b.b = plus(b.b, deltaLatE7);
      return this;
    }

    public a_2 b(int deltaLngE7) {
      r();
      b.c = plus(b.c, deltaLngE7);
      return this;
    }

    private static List<Integer> plus(List<Integer> list, int value) {
      List<Integer> copy = new ArrayList<>(list);
      copy.add(value);
      return copy;
    }
  }

  /**
   * Message-info requests (3) throw here; generated protobuf-lite messages return their field
   * layout from that case.
   */
  @Override
  public Object a(int method, Object arg) {
    switch (method) {
      case 1: return (byte) 1;
      case 2: return null;
      case 4: return new m_2();
      case 5: return new a_2();
      case 6: return a;
      case 7: return new ar.a_2<>(a);
      default: throw new UnsupportedOperationException();
    }
  }
}
