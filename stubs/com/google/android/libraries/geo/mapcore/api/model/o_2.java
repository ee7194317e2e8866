// Stand-in for the map core's great-circle distance: a gives metres between two LatLngs (haversine).
package com.google.android.libraries.geo.mapcore.api.model;

public final class o_2 {
  private o_2() {}

  public static double a(LatLng p1, LatLng p2) {
    double lat1 = Math.toRadians(p1.lat);
    double lat2 = Math.toRadians(p2.lat);
    double sLat = Math.sin((lat2 - lat1) / 2);
    double sLng = Math.sin(Math.toRadians(p2.lng - p1.lng) / 2);
    double h = sLat * sLat + Math.cos(lat1) * Math.cos(lat2) * sLng * sLng;
    return 2 * 6371010.0 * Math.asin(Math.min(1, Math.sqrt(h)));
  }
}
