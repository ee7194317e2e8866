// Stand-in for the Fleet Engine UpdateVehicleRequest proto (shaded as zzaga; zzafz is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaga extends zzvo {
  zzcm.Header header;
  String name;
  zzagf vehicle;
  Metadata update_mask;

  zzaga() {}

  public static zzafz zze() {
    return new zzafz();
  }

  public String getName() { return name; }
  public zzagf getVehicle() { return vehicle; }
  /** The update mask. */
  public Metadata zzd() { return update_mask; }
}
