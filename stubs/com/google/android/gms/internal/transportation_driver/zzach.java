// Stand-in for the builder of the google.type.LatLng proto (shaded as zzach).
package com.google.android.gms.internal.transportation_driver;

public final class zzach extends zzvj {
  zzach() {
    super(new zzaci());
  }

  public zzach zza(double latitude) {
    this.<zzaci>zzM().latitude = latitude;
    return this;
  }

  public zzach zzb(double longitude) {
    this.<zzaci>zzM().longitude = longitude;
    return this;
  }
}
