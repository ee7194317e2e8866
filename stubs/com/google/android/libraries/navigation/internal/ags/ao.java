// Stand-in for the navigation SDK's float-value wrapper proto: b holds the value.
package com.google.android.libraries.navigation.internal.ags;

public final class ao extends ar<ao, ao.a_2> {
  public static final ao a;

  static {
    ao instance = new ao();
    a = instance;
    ar.a(ao.class, instance);
  }

  public float b;

  private ao() {}

  @Override
  public Object a(int method, Object arg) {
    switch (method) {
      case 4: return new ao();
      case 5: return new a_2();
      case 6: return a;
      default: return null;
    }
  }

  public static final class a_2 extends ar.b_2<ao, a_2> {
    a_2() {
      super(a);
    }
  }
}
