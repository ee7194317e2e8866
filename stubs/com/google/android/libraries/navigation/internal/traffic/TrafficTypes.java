// Stand-in for the navigation SDK's traffic-type mapping: a client traffic type to its proto value.
package com.google.android.libraries.navigation.internal.traffic;

import com.google.android.libraries.navigation.internal.directions.RoutingParameters.TrafficSettings.TrafficType;

public final class TrafficTypes {
  private TrafficTypes() {}

  public static TrafficType toProto(int trafficType) {
    TrafficType type = TrafficType.forNumber(trafficType);
    return type == null ? TrafficType.TRAFFIC_UNKNOWN : type;
  }
}
