// Stand-in for the navigation SDK's clock interface: b is wall-clock time, c is elapsed realtime, both in ms.
package com.google.android.libraries.navigation.internal.qg;

public interface a_2 {
  a_2 SYSTEM = new a_2() {
    @Override
    public long b() {
      return System.currentTimeMillis();
    }

    @Override
    public long c() {
      return android.os.SystemClock.elapsedRealtime();
    }
  };

  long b();

  long c();
}
