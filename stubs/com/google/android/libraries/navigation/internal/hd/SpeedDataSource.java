// Stand-in for the navigation SDK's speed source feeding the speedometer: its listener and display modes.
package com.google.android.libraries.navigation.internal.hd;

import com.google.android.libraries.navigation.internal.aft.TimeValue;
import com.google.android.libraries.navigation.internal.agc.TravelMode;

public interface SpeedDataSource {
  enum Mode { SPEED_ONLY, SPEED_AND_LIMIT }

  interface Listener {
    void onInvalidated();

    void onSpeedChanged(float speedMs);

    void onSpeedLimitChanged(int limit, int tolerance, TimeValue.DistanceUnit units);

    void onTravelModeChanged(TravelMode travelMode);

    void onModeChanged(Mode mode);

    void onSpeedLost();
  }
}
