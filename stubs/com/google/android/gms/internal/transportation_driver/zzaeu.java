// Stand-in for the Fleet Engine DeviceSettings proto (shaded as zzaeu; zzaet is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaeu extends zzvo {
  zzaeo battery_info;
  int location_power_save_mode;
  boolean is_power_save_mode;
  boolean is_interactive;

  zzaeu() {}

  public static zzaet zzd() {
    return new zzaet();
  }

  public int getLocationPowerSaveMode() {
    return location_power_save_mode;
  }
}
