// Stand-in for the navigation status enum a trip record stores by number (NavigationStatus).
package com.google.android.gms.internal.transportation_driver;

public enum NavigationStatus {
  UNKNOWN_NAVIGATION_STATUS(0), NO_GUIDANCE(1), ENROUTE_TO_DESTINATION(2), OFF_ROUTE(3), ARRIVED_AT_DESTINATION(4),
  UNRECOGNIZED(-1);

  private final int number;

  NavigationStatus(int number) {
    this.number = number;
  }

  public int zza() {
    return number;
  }

  public static NavigationStatus forNumber(int number) {
    for (NavigationStatus status : values()) {
      if (status.number == number && status != UNRECOGNIZED) {
        return status;
      }
    }
    return null;
  }
}
