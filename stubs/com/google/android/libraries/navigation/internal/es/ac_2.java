// Stand-in for the navigation SDK's snap result helpers: d records how long snapping a fix took.
package com.google.android.libraries.navigation.internal.es;

public final class ac_2 {
  private ac_2() {}

  public static void d(k_2.a_2 result, long durationMs) {
    result.snapDurationMs = durationMs;
  }
}
