// Stand-in for the builder of the Fleet Engine DeviceSettings proto (shaded as zzaet).
package com.google.android.gms.internal.transportation_driver;

public final class zzaet extends zzvj {
  zzaet() {
    super(new zzaeu());
  }

  public zzaet zza(zzaeo battery) { this.<zzaeu>zzM().battery_info = battery; return this; }
  public zzaet zzb(boolean interactive) { this.<zzaeu>zzM().is_interactive = interactive; return this; }
  public zzaet zzc(boolean powerSaveMode) { this.<zzaeu>zzM().is_power_save_mode = powerSaveMode; return this; }
  public zzaet zzd(int locationPowerSaveMode) { this.<zzaeu>zzM().location_power_save_mode = locationPowerSaveMode; return this; }
}
