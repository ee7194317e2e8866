// Stand-in for the navigation SDK's colour value: a is the ARGB colour.
package com.google.android.libraries.navigation.internal.qz;

public final class v_2 {
  public final int a;

  public v_2(int a) {
    this.a = a;
  }
}
