// Stand-in for the native inertials monitor: it keeps its state bytes and echoes each fix's motion (speed, position) as
// its estimate; raw sensor events and vehicle state need the native engine and give no estimate.
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.aey.b_2;
import com.google.android.libraries.navigation.internal.aey.e_2;
import com.google.android.libraries.navigation.internal.aey.p_2;

public final class InertialsMonitorJni {
  public com.google.android.libraries.navigation.internal.et.d_2 sensorConfig;
  private boolean initialized = true;
  private byte[] state;

  public boolean isInitialized() {
    return initialized;
  }

  public byte[] processLocation(long timestampNs, long elapsedMs, String provider, int x, int y, float accuracy,
      float speed, float altitude, float bearing, float bearingAccuracy, float magneticStrength) {
    e_2.a_2 result = e_2.a.q();
    result.r();
    if (!Float.isNaN(speed)) {
      b_2.a_2 estimate = b_2.a.q();
      estimate.r();
      estimate.b.b = 1 | 2 | 4 | 8 | 16 | 32;
      estimate.b.c = timestampNs;
      estimate.b.d = speed;
      estimate.b.g = true;
      p_2.a_2 position = p_2.a.q();
      position.r();
      position.b.c = WorldPoint.yToLatitude(y);
      position.b.d = WorldPoint.xToLongitude(x);
      position.b.e = Float.isNaN(altitude) ? 0 : altitude;
      position.b.f = Double.POSITIVE_INFINITY;
      estimate.b.h = position.p();
      result.b.b = 1;
      result.b.c = estimate.p();
    }
    return result.p().o();
  }

  public byte[] processStateUpdate(long timestamp, long time, float b, float c, float d, float e, float f, float g,
      float h, float i, float j, float k, float l, float m, float p, float n, float o) {
    return e_2.a.o();
  }

  public void processEvent(long time, float[] values) {}

  public void updateLocation(long elapsedMs, double lat, double lng, double altitude, double verticalAccuracy, int providerKind) {}

  public byte[] getState() {
    return state;
  }

  public void setState(byte[] state, byte[] parameters) {
    this.state = state;
  }

  public void stop() {
    initialized = false;
  }
}
