// Stand-in for the Fleet Engine VehicleStop proto (shaded as zzaei; zzaef is its builder).
package com.google.android.gms.internal.transportation_driver;

import java.util.ArrayList;
import java.util.List;

public final class zzaei extends zzvo {
  zzadp planned_location;
  int state;
  List<zzaeh> tasks = new ArrayList<>();

  zzaei() {}

  public static zzaef zzf() {
    return new zzaef();
  }

  public zzadp zze() { return planned_location; }
  public int zzd() { return state; }
  public List<zzaeh> zzi() { return tasks; }
}
