// Stand-in for the navigation SDK's clock: b() wall time, c() elapsed time since boot, in milliseconds.
package com.google.android.libraries.navigation.internal.qg;

import android.os.SystemClock;

public class a_2 {
  public long b() {
    return System.currentTimeMillis();
  }

  public long c() {
    return SystemClock.elapsedRealtime();
  }
}
