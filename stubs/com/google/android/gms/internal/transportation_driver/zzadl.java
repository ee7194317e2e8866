// Stand-in for the builder of the Fleet Engine GetDeliveryVehicleRequest proto (shaded as zzadl).
package com.google.android.gms.internal.transportation_driver;

public final class zzadl extends zzvj {
  zzadl() {
    super(new zzadm());
  }

  public zzadl zza(zzcm.Header header) { this.<zzadm>zzM().header = header; return this; }
  public zzadl zzb(String name) { this.<zzadm>zzM().name = name; return this; }
}
