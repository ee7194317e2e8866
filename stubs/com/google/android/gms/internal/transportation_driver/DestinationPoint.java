// Stand-in for the google.type.LatLng proto as the location record uses it (DestinationPoint).
package com.google.android.gms.internal.transportation_driver;

public final class DestinationPoint extends zzvo {
  double latitude;
  double longitude;

  DestinationPoint() {}

  public static DestinationPointBuilder newBuilder() {
    return new DestinationPointBuilder();
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }
}
