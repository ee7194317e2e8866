// Stand-in for the builder of the Fleet Engine BatteryInfo proto (shaded as zzaen).
package com.google.android.gms.internal.transportation_driver;

public final class zzaen extends zzvj {
  zzaen() {
    super(new zzaeo());
  }

  public zzaen zza(int batteryStatus) { this.<zzaeo>zzM().battery_status = batteryStatus; return this; }
  public zzaen zzb(int powerSource) { this.<zzaeo>zzM().power_source = powerSource; return this; }
  public zzaen zzc(float percentage) { this.<zzaeo>zzM().battery_percentage = percentage; return this; }
}
