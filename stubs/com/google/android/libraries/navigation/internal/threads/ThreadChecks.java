// Stand-in for the navigation SDK's sensor-thread check: tells whether the caller runs on the location-sensor thread.
package com.google.android.libraries.navigation.internal.threads;

import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

public enum ThreadChecks {
  INSTANCE;

  public boolean check() {
    return SensorFeature.LOCATION_SENSORS.check(true);
  }
}
