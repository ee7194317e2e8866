// Stand-in for the navigation SDK's snapping trace entry protos: a_2 status (c connected, d flags), d_2 audio event (c),
// e_2 turn (c maneuver, d lane, e road, f name, g destination); b holds the presence bits; c_2 is the playback state.
package com.google.android.libraries.navigation.internal.abn;

import com.google.android.libraries.navigation.internal.ags.ar;

public final class bn {
  private bn() {}

  public enum c_2 { UNKNOWN, NEVER_PLAYED, CANCELLED, FINISHED_AUDIO, FINISHED_NON_AUDIO }

  public static final class a_2 extends ar<bn.a_2, bn.a_2.a_3> {
    public static final bn.a_2 a;
    public int b;
    public boolean c;
    public int d;

    static {
      a = new bn.a_2();
      ar.a(bn.a_2.class, a);
    }

    public static final class a_3 extends ar.b_2<bn.a_2, bn.a_2.a_3> {
      a_3() {
        super(bn.a_2.a);
      }
    }

    @Override
    public Object a(int method, Object arg) {
      switch (method) {
        case 1: return (byte) 1;
        case 2: return null;
        case 4: return new bn.a_2();
        case 5: return new bn.a_2.a_3();
        case 6: return a;
        case 7: return new ar.a_2<bn.a_2>(a);
        default: throw new UnsupportedOperationException();
      }
    }
  }

  public static final class d_2 extends ar<bn.d_2, bn.d_2.a_2> {
    public static final bn.d_2 a;
    public int b;
    public int c;

    static {
      a = new bn.d_2();
      ar.a(bn.d_2.class, a);
    }

    public static final class a_2 extends ar.b_2<bn.d_2, bn.d_2.a_2> {
      a_2() {
        super(bn.d_2.a);
      }
    }

    @Override
    public Object a(int method, Object arg) {
      switch (method) {
        case 1: return (byte) 1;
        case 2: return null;
        case 4: return new bn.d_2();
        case 5: return new bn.d_2.a_2();
        case 6: return a;
        case 7: return new ar.a_2<bn.d_2>(a);
        default: throw new UnsupportedOperationException();
      }
    }
  }

  public static final class e_2 extends ar<bn.e_2, bn.e_2.a_2> {
    public static final bn.e_2 a;
    public int b;
    public int c;
    public int d;
    public int e;
    public String f = "";
    public boolean g;

    static {
      a = new bn.e_2();
      ar.a(bn.e_2.class, a);
    }

    public static final class a_2 extends ar.b_2<bn.e_2, bn.e_2.a_2> {
      a_2() {
        super(bn.e_2.a);
      }
    }

    @Override
    public Object a(int method, Object arg) {
      switch (method) {
        case 1: return (byte) 1;
        case 2: return null;
        case 4: return new bn.e_2();
        case 5: return new bn.e_2.a_2();
        case 6: return a;
        case 7: return new ar.a_2<bn.e_2>(a);
        default: throw new UnsupportedOperationException();
      }
    }
  }
}
