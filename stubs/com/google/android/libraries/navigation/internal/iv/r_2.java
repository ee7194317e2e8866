// Stand-in for the navigation SDK's route-segment reporter that iv.u_2 builds (nothing reads it here).
package com.google.android.libraries.navigation.internal.iv;

final class r_2 {
  r_2(com.google.android.libraries.navigation.internal.jl.e_2 eventSink, com.google.android.libraries.navigation.internal.qg.a_2 clock,
      com.google.android.libraries.navigation.internal.df.ap routeSegment, float f, double d) {}
}
