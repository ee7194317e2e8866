// Stand-in for the navigation SDK's elapsed-time tracker: a() elapsed so far, b() stop, c() restart.
package com.google.android.libraries.navigation.internal.oo;

import android.os.SystemClock;

public class ae_2 {
  private long start = SystemClock.elapsedRealtime();
  private long stoppedAt = -1;

  public long a() {
    return (stoppedAt < 0 ? SystemClock.elapsedRealtime() : stoppedAt) - start;
  }

  public void b() {
    stoppedAt = SystemClock.elapsedRealtime();
  }

  public void c() {
    start = SystemClock.elapsedRealtime();
    stoppedAt = -1;
  }
}
