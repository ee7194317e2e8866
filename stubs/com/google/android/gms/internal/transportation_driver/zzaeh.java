// Stand-in for the Fleet Engine TaskInfo proto (shaded as zzaeh; zzaeg is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaeh extends zzvo {
  String task_id;
  zzuq task_duration;

  zzaeh() {}

  public static zzaeg zze() {
    return new zzaeg();
  }

  public String zzg() { return task_id; }
  public boolean zzj() { return task_duration != null; }
  public zzuq zzd() { return task_duration; }
}
