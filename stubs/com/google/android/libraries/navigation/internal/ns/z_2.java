// Stand-in for the navigation SDK's location metric keys.
package com.google.android.libraries.navigation.internal.ns;

public final class z_2 {
  public static final v_2.h_2 q = new v_2.h_2("LocationEvents");
  public static final v_2.h_2 s = new v_2.h_2("ProviderStatus");
  public static final v_2.h_2 r = new v_2.h_2("InertialsStats");

  private z_2() {}
}
