// Stand-in for the navigation SDK's boolean wrapper proto (BoolValue shape): b is the value, a the default.
package com.google.android.libraries.navigation.internal.ags;

public final class n_2 extends ar<n_2, n_2.a_2> {
  public static final n_2 a;

  static {
    n_2 instance = new n_2();
    a = instance;
    ar.a(n_2.class, instance);
  }

  public boolean b;

  private n_2() {}

  @Override
  public Object a(int method, Object arg) {
    switch (method) {
      case 4: return new n_2();
      case 5: return new n_2.a_2();
      case 6: return a;
      default: return null;
    }
  }

  public static final class a_2 extends ar.b_2<n_2, n_2.a_2> {
    a_2() {
      super(n_2.a);
    }
  }
}
