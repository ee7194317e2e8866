// Stand-in for the navigation SDK's device clock.
package com.google.android.libraries.navigation.internal.systemtime;

import com.google.android.libraries.navigation.internal.clock.Clock;

public final class SystemClock implements Clock {
  @Override
  public long currentTimeMillis() {
    return Clock.SYSTEM.currentTimeMillis();
  }

  @Override
  public long elapsedRealtime() {
    return Clock.SYSTEM.elapsedRealtime();
  }
}
