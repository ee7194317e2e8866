// Stand-in for the navigation SDK's flush targets; e is the target's bit.
package com.google.android.libraries.navigation.internal.ns;

public enum q_2 {
  FLUSH_ON_CRASH(1),
  FLUSH_ON_OOM_CRASH(2);

  public final int e;

  q_2(int e) {
    this.e = e;
  }
}
