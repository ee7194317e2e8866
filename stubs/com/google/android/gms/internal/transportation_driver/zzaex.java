// Stand-in for the Fleet Engine GetVehicleRequest proto (shaded as zzaex; zzaew is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaex extends zzvo {
  zzcm.Header header;
  String name;

  zzaex() {}

  public static zzaew zzd() {
    return new zzaew();
  }
}
