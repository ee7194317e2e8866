// Stand-in for the Fleet Engine NavigationStatus enum (shaded as zzaff).
package com.google.android.gms.internal.transportation_driver;

public enum zzaff {
  UNKNOWN_NAVIGATION_STATUS,
  NO_GUIDANCE,
  ENROUTE_TO_DESTINATION,
  OFF_ROUTE,
  ARRIVED_AT_DESTINATION;

  /** The proto number. */
  public int zza() {
    return ordinal();
  }
}
