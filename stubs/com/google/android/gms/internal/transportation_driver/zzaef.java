// Stand-in for the builder of the Fleet Engine VehicleStop proto (shaded as zzaef).
package com.google.android.gms.internal.transportation_driver;

import java.util.List;

public final class zzaef extends zzvj {
  zzaef() {
    super(new zzaei());
  }

  public zzaef zzc(int v) { this.<zzaei>zzM().state = v; return this; }
  public zzaef zzb(zzado v) { this.<zzaei>zzM().planned_location = v.zzn(); return this; }
  public zzaef zza(List v) { this.<zzaei>zzM().tasks.addAll(v); return this; }
}
