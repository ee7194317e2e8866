// Stand-in for the navigation SDK's indoor-mode event: a tells whether indoor processing is on.
package com.google.android.libraries.navigation.internal.fj;

public final class c_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final boolean a;

  public c_2(boolean a) {
    this.a = a;
  }
}
