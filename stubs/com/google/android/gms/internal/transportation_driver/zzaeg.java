// Stand-in for the builder of the Fleet Engine TaskInfo proto (shaded as zzaeg).
package com.google.android.gms.internal.transportation_driver;

public final class zzaeg extends zzvj {
  zzaeg() {
    super(new zzaeh());
  }

  public zzaeg zzb(String v) { this.<zzaeh>zzM().task_id = v; return this; }
  public zzaeg zza(zzuq v) { this.<zzaeh>zzM().task_duration = v; return this; }
}
