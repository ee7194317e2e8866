// Stand-in for the navigation SDK's tracer: a(name) opens a span.
package com.google.android.libraries.navigation.internal.aam;

import com.google.android.libraries.navigation.internal.aaj.ac_2;

public final class c_2 {
  private c_2() {}

  public static ac_2 a(String name) {
    return new ac_2();
  }
}
