// Stand-in for the google.type.LatLng proto (shaded as zzaci; zzach is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaci extends zzvo {
  double latitude;
  double longitude;

  zzaci() {}

  public static zzach zzf() {
    return new zzach();
  }

  public static zzaci zzh() {
    return new zzaci();
  }

  public double zzd() {
    return latitude;
  }

  public double zze() {
    return longitude;
  }
}
