package com.google.android.libraries.geo.mapcore.api.model;

/** A latitude and longitude in degrees. */
public final class LatLng {
  public final double lat;
  public final double lng;

  public LatLng(double lat, double lng) {
    this.lat = lat;
    this.lng = lng;
  }
}
