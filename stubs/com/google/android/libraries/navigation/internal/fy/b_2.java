// Stand-in for the navigation SDK's location timing event: c is the reported latency (ms).
package com.google.android.libraries.navigation.internal.fy;

public final class b_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final long c;

  public b_2(long c) {
    this.c = c;
  }
}
