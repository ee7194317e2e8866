// Stand-in for S2's S2LatLng (shaded as zznt); zzc() gives the point a polyline holds.
package com.google.android.gms.internal.transportation_driver;

public final class zznt {
  final double lat;
  final double lng;

  public zznt(zznk lat, zznk lng) {
    this.lat = lat.degrees;
    this.lng = lng.degrees;
  }

  public zznt zzc() {
    return this;
  }

  public double latDegrees() {
    return lat;
  }

  public double lngDegrees() {
    return lng;
  }
}
