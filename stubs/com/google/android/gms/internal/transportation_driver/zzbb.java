// Stand-in for the Fleet Engine resource name helper (shaded as zzbb).
package com.google.android.gms.internal.transportation_driver;

public final class zzbb {
  private zzbb() {}

  /** The vehicle resource name, "providers/{provider}/vehicles/{vehicle}". */
  public static String zzb(String providerId, String vehicleId) {
    return String.format("providers/%s/vehicles/%s", providerId, vehicleId);
  }
}
