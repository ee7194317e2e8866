// Stand-in for the Fleet Engine LocationInfo proto (shaded as zzadp; zzado is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzadp extends zzvo {
  zzaci point;

  zzadp() {}

  public static zzado zze() {
    return new zzado();
  }

  public zzaci zzd() { return point; }
}
