// Stand-in for the builder of the traffic SpeedReadingInterval proto (shaded as zzagp).
package com.google.android.gms.internal.transportation_driver;

public final class zzagp extends zzvj {
  zzagp() {
    super(new zzags());
  }

  public zzagp zza(int lengthMeters) { this.<zzags>zzM().length_meters = lengthMeters; return this; }
  public zzagp zzb(int offsetMeters) { this.<zzags>zzM().offset_meters = offsetMeters; return this; }
  public zzagp zzc(zzagr style) { this.<zzags>zzM().style = style.number; return this; }
}
