// Stand-in for the Fleet Engine TripWaypoint proto (shaded as zzafx; zzafw is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzafx extends zzvo {
  zzafo location;
  String trip_id;

  zzafx() {}

  public static zzafw zze() {
    return new zzafw();
  }

  public zzafo getLocation() {
    return location;
  }

  public String zzh() {
    return trip_id == null ? "" : trip_id;
  }
}
