// Stand-in for the Fleet Engine delivery Task proto (shaded as zzadu; zzadr is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzadu extends zzvo {
  String name;
  int state;
  int task_outcome;
  zzym task_outcome_time;
  int type;
  zzuq task_duration;
  zzadp planned_location;
  String tracking_id;
  String delivery_vehicle_id;

  zzadu() {}

  public static zzadr zzj() {
    return new zzadr();
  }

  public String zzo() { return name == null ? "" : name; }
  public int zzd() { return state; }
  public int zze() { return task_outcome; }
  public int zzf() { return type; }
  public zzuq zzg() { return task_duration == null ? new zzuq() : task_duration; }
  public String zzp() { return tracking_id == null ? "" : tracking_id; }
  public boolean zzR() { return planned_location != null; }
  /**
   * When unset, this gives null, as does zzh, whereas protobuf message getters give the default
   * instance.
   */
  public zzadp zzi() { return planned_location; }
  public String zzn() { return delivery_vehicle_id == null ? "" : delivery_vehicle_id; }
  public boolean zzS() { return task_outcome_time != null; }
  public zzym zzh() { return task_outcome_time; }
}
