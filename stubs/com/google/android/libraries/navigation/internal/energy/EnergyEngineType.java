// Stand-in for the navigation SDK's engine-type mapping: a stored engine-type number to its route event type.
package com.google.android.libraries.navigation.internal.energy;

import com.google.android.libraries.navigation.internal.proto.RouteRequest.RouteEvent.RouteEventType;

public final class EnergyEngineType {
  private EnergyEngineType() {}

  public static RouteEventType fromValue(int value) {
    return value > 0 && value < RouteEventType.values().length ? RouteEventType.values()[value] : RouteEventType.UNKNOWN_ENGINE;
  }
}
