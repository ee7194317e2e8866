// Stand-in for the navigation SDK's sensor metric keys: histograms of location events and GNSS status events.
package com.google.android.libraries.navigation.internal.metricdefs;

import com.google.android.libraries.navigation.internal.ns.v_2;
import com.google.android.libraries.navigation.internal.ns.z_2;

public final class MetricKeys {
  public static final v_2.h_2 SENSOR_EVENTS = z_2.q;
  public static final v_2.h_2 GNSS_STATUS = new v_2.h_2("GnssStatusEvents");

  private MetricKeys() {}
}
