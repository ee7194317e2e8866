// Stand-in for the builder of the Fleet Engine UpdateVehicleRequest proto (shaded as zzafz).
package com.google.android.gms.internal.transportation_driver;

public final class zzafz extends zzvj {
  zzafz() {
    super(new zzaga());
  }

  public zzafz zza(zzcm.Header header) { this.<zzaga>zzM().header = header; return this; }
  public zzafz zzb(String name) { this.<zzaga>zzM().name = name; return this; }
  public zzafz zzc(Metadata mask) { this.<zzaga>zzM().update_mask = mask; return this; }
  public zzafz zzd(zzagf vehicle) { this.<zzaga>zzM().vehicle = vehicle; return this; }
}
