// Stand-in for the navigation SDK's timestamped payload event: b is the clock's elapsed time at creation, a the payload.
package com.google.android.libraries.navigation.internal.ni;

public abstract class o_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final long b;

  protected o_2(com.google.android.libraries.navigation.internal.qg.a_2 clock) {
    this.b = clock.c();
  }

  public abstract Object a();
}
