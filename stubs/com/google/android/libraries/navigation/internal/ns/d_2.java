// Stand-in for the navigation SDK's blue-dot stability metric keys.
package com.google.android.libraries.navigation.internal.ns;

public final class d_2 {
  public static final v_2.h_2 a = new v_2.h_2("StabilityState");
  public static final v_2.h_2 d = new v_2.h_2("PreviousJumpDistributionB");
  public static final v_2.h_2 e = new v_2.h_2("PreviousJumpDistributionA");
  public static final v_2.h_2 f = new v_2.h_2("CurrentJumpDistributionB");
  public static final v_2.h_2 g = new v_2.h_2("CurrentJumpDistributionA");
  public static final v_2.a_2 k = new v_2.a_2("PreviousJumpTotalB");
  public static final v_2.a_2 l = new v_2.a_2("PreviousJumpTotalA");
  public static final v_2.a_2 m = new v_2.a_2("CurrentJumpTotalB");
  public static final v_2.a_2 n = new v_2.a_2("CurrentJumpTotalA");

  private d_2() {}
}
