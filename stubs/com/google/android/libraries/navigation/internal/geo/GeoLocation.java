// Stand-in for the navigation SDK's geographic point: degrees, with the great-circle distance in meters.
package com.google.android.libraries.navigation.internal.geo;

public final class GeoLocation {
  public final double latitude;
  public final double longitude;

  public GeoLocation(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public float distanceTo(GeoLocation other) {
    float[] result = new float[1];
    android.location.Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, result);
    return result[0];
  }
}
