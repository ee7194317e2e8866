// Stand-in for the builder of the Fleet Engine UpdateTaskRequest proto of deliveries (shaded as zzadz).
package com.google.android.gms.internal.transportation_driver;

public final class zzadz extends zzvj {
  zzadz() {
    super(new zzaea());
  }

  private zzaea m() {
    return zzM();
  }

  public zzadz setSdkVersion(zzcm.Header v) { m().header = v; return this; }
  public zzadz setTask(zzadr v) { m().task = v.zzn(); return this; }
  public zzadz setUpdateMask(MetadataBuilder v) { m().update_mask = v.build(); return this; }

  public zzaea build() {
    return zzn();
  }
}
