// Stand-in for the builder of the Fleet Engine UpdateDeliveryVehicleRequest proto (shaded as zzadw).
package com.google.android.gms.internal.transportation_driver;

public final class zzadw extends zzvj {
  zzadw() {
    super(new zzadx());
  }

  public zzadw zza(zzadj vehicle) { this.<zzadx>zzM().delivery_vehicle = vehicle; return this; }
  public zzadw zzb(zzcm.Header header) { this.<zzadx>zzM().header = header; return this; }
  public zzadw zzc(Metadata mask) { this.<zzadx>zzM().update_mask = mask; return this; }
}
