// Stand-in for the builder of the Fleet Engine CreateDeliveryVehicleRequest proto (shaded as zzadb).
package com.google.android.gms.internal.transportation_driver;

public final class zzadb extends zzvj {
  zzadb() {
    super(new zzadc());
  }

  public zzadb zzc(zzcm.Header v) { this.<zzadc>zzM().header = v; return this; }
  public zzadb zzd(String v) { this.<zzadc>zzM().parent = v; return this; }
  public zzadb zzb(String v) { this.<zzadc>zzM().delivery_vehicle_id = v; return this; }
  public zzadb zza(zzadj v) { this.<zzadc>zzM().delivery_vehicle = v; return this; }
}
