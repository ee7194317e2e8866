// Stand-in for the Fleet Engine traffic SpeedReadingInterval proto (shaded as zzags; zzagp builds it).
package com.google.android.gms.internal.transportation_driver;

public final class zzags extends zzvo {
  int length_meters;
  int offset_meters;
  int style;

  zzags() {}

  public static zzagp zzf() {
    return new zzagp();
  }

  public int zzd() { return length_meters; }
  public int zze() { return offset_meters; }
  public int zzj() { return style; }
}
