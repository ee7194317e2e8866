// Stand-in for the builder of the Fleet Engine Vehicle proto (shaded as zzagc).
package com.google.android.gms.internal.transportation_driver;

public final class zzagc extends zzvj {
  zzagc() {
    super(new zzagf());
  }

  private zzagf m() {
    return zzM();
  }

  public zzagc zzg(String v) { m().name = v; return this; }
  /** The state by the proto's internal number, stored as Fleet Engine's (internal number less 2). */
  public zzagc zzw(int v) { m().vehicle_state = v - 2; return this; }
  public zzagc zzf(LocationSnapshot v) { m().last_location = v; return this; }
  public zzagc zzt(zzaff v) { m().navigation_status = v; return this; }
  public zzagc zza(String v) { m().current_route_segment = v; return this; }
  public zzagc zzb(zzafx v) { m().current_route_segment_end_point = v; return this; }
  public zzagc zzc(zzafu v) { m().current_route_segment_traffic = v; return this; }
  public zzagc zze(zzym v) { m().eta_to_first_waypoint = v; return this; }
  public zzagc zzv(zzvq v) { m().remaining_time_seconds = (zzvr) v.zzn(); return this; }
  public zzagc zzu(zzvq v) { m().remaining_distance_meters = (zzvr) v.zzn(); return this; }
  public zzagc zzd(zzaeu v) { m().device_settings = v; return this; }
}
