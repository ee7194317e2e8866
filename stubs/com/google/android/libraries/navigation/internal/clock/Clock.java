// Stand-in for the navigation SDK's clock; SYSTEM reads the device clocks.
package com.google.android.libraries.navigation.internal.clock;

public interface Clock {
  Clock SYSTEM = new Clock() {
    @Override
    public long currentTimeMillis() {
      return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
      return android.os.SystemClock.elapsedRealtime();
    }
  };

  long currentTimeMillis();

  long elapsedRealtime();

  default long now() {
    return currentTimeMillis();
  }

  default long elapsedMillis() {
    return elapsedRealtime();
  }

  default long elapsedRealtimeMillis() {
    return elapsedRealtime();
  }

  default long elapsedRealtimeNanos() {
    return elapsedRealtime() * 1_000_000L;
  }
}
