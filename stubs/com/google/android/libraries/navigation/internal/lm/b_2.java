// Stand-in for the navigation SDK's trace sections: a(name) opens one.
package com.google.android.libraries.navigation.internal.lm;

public final class b_2 {
  private b_2() {}

  public static d_2 a(String name) {
    return new d_2();
  }

  public static d_2 a(String name, Object detail) {
    return new d_2();
  }
}
