// Stand-in for the builder of the Fleet Engine delivery Task proto (shaded as zzadr).
package com.google.android.gms.internal.transportation_driver;

public final class zzadr extends zzvj {
  zzadr() {
    super(new zzadu());
  }

  /**
   * A null name or tracking id is stored as given, whereas protobuf setters reject null with
   * NullPointerException.
   */
  public zzadr zza(String v) { this.<zzadu>zzM().name = v; return this; }
  public zzadr zzt(int v) { this.<zzadu>zzM().state = v; return this; }
  public zzadr zzc(zzup v) { this.<zzadu>zzM().task_duration = v.zzn(); return this; }
  public zzadr zzg(int v) { this.<zzadu>zzM().type = v; return this; }
  public zzadr zzb(zzado v) { this.<zzadu>zzM().planned_location = v.zzn(); return this; }
  public zzadr zzf(String v) { this.<zzadu>zzM().tracking_id = v; return this; }
  public zzadr zze(int v) { this.<zzadu>zzM().task_outcome = v; return this; }
  public zzadr zzd(zzym v) { this.<zzadu>zzM().task_outcome_time = v; return this; }
}
