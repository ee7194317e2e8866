// Stand-in for the navigation SDK's audio event: a is its id (-1 unset).
package com.google.android.libraries.navigation.internal.vg;

public final class f_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final long a;

  public f_2(long a) {
    this.a = a;
  }
}
