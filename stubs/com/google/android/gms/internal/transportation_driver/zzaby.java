// Stand-in for the SDK's event-log enum of vehicle reporter kinds (shaded as zzaby).
package com.google.android.gms.internal.transportation_driver;

public enum zzaby {
  UNKNOWN_VEHICLE_REPORTER,
  RIDESHARING_VEHICLE_REPORTER,
  DELIVERY_VEHICLE_REPORTER
}
