// Stand-in for the Fleet Engine ConsumableTrafficPolyline envelope proto (shaded as zzafu; zzaft builds it).
package com.google.android.gms.internal.transportation_driver;

public final class zzafu extends zzvo {
  zzagt traffic_rendering;

  zzafu() {}

  public static zzaft zzd() {
    return new zzaft();
  }

  public zzagt zzg() {
    return traffic_rendering == null ? new zzagt() : traffic_rendering;
  }
}
