// Stand-in for the builder of the Fleet Engine GetVehicleRequest proto (shaded as zzaew).
package com.google.android.gms.internal.transportation_driver;

public final class zzaew extends zzvj {
  zzaew() {
    super(new zzaex());
  }

  public zzaew zza(zzcm.Header header) { this.<zzaex>zzM().header = header; return this; }
  public zzaew zzb(String name) { this.<zzaex>zzM().name = name; return this; }
}
