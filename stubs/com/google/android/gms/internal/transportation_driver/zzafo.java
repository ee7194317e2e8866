// Stand-in for the Fleet Engine TerminalLocation proto (shaded as zzafo; zzafn is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzafo extends zzvo {
  zzaci point;
  String place;

  zzafo() {}

  public static zzafn zze() {
    return new zzafn();
  }

  public zzaci getPoint() {
    return point;
  }
}
