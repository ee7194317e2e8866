// Stand-in for the map's gesture event logger: keeps the gestures logged, with the clock's time.
package com.google.android.libraries.navigation.internal.gesturelogger;

import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.gesturelogging.GestureType;
import com.google.android.libraries.navigation.internal.gesturelogging.WindowInfoTracker;
import java.util.ArrayList;
import java.util.List;

public final class GestureEventLogger {
  private final Clock clock;
  public final List<GestureType> logged = new ArrayList<>();
  public long lastTimeMillis;

  public GestureEventLogger(Clock clock, EventSink eventSink) {
    this.clock = clock;
  }

  public void log(GestureType type, WindowInfoTracker direction, Object cameraPosition) {
    logged.add(type);
    lastTimeMillis = clock.currentTimeMillis();
  }
}
