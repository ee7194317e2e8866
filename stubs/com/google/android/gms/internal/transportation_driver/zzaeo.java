// Stand-in for the Fleet Engine BatteryInfo proto (shaded as zzaeo; zzaen is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaeo extends zzvo {
  int battery_status;
  int power_source;
  float battery_percentage;

  zzaeo() {}

  public static zzaen zzd() {
    return new zzaen();
  }
}
