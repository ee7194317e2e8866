/*
 * Converts latitude and longitude to 3D vectors on the unit sphere and back for great-circle work.
 * Angular distance comes from the dot product, while midpoint, scale and add work componentwise
 * without renormalizing. toLatLng reads only the direction, so any non-zero length converts back
 * to the same point.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import map.options.LatLng;

public final class UnitVector {
   private final double x;
   private final double y;
   private final double z;

   private UnitVector(double x, double y, double z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   /**
    * The dot product is clamped to [-1, 1] because rounding can push it just outside, where acos
    * returns NaN; identical points give 0 and antipodal ones give pi.
    */
   public static double angularDistance(UnitVector u1, UnitVector u2) {
      double d = Math.max(-1.0, u1.dot(u2));
      return Math.acos(Math.min(1.0, d));
   }

   public static UnitVector fromLatLng(LatLng latLng) {
      double latRadians = Math.toRadians(latLng.latitude);
      double lngRadians = Math.toRadians(latLng.longitude);
      double cosLat = Math.cos(latRadians);
      // Example: latitude 0, longitude 90 gives (0, 1, 0).
      return new UnitVector(cosLat * Math.cos(lngRadians), cosLat * Math.sin(lngRadians), Math.sin(latRadians));
   }

   private final double dot(UnitVector u) {
      return this.x * u.x + this.y * u.y + this.z * u.z;
   }

   /**
    * The result lies inside the sphere, and antipodal inputs give the zero vector, which toLatLng
    * rejects.
    */
   public static UnitVector midpoint(UnitVector u1, UnitVector u2) {
      return new UnitVector((u1.x + u2.x) / 2.0, (u1.y + u2.y) / 2.0, (u1.z + u2.z) / 2.0);
   }

   public final UnitVector scale(double multiplier) {
      return new UnitVector(multiplier * this.x, multiplier * this.y, multiplier * this.z);
   }

   public final UnitVector add(UnitVector u) {
      return new UnitVector(this.x + u.x, this.y + u.y, this.z + u.z);
   }

   public final LatLng toLatLng() {
      if (this.x == 0.0 && this.y == 0.0 && this.z == 0.0) throw new ArithmeticException();
      double latRad = Math.atan2(this.z, Math.sqrt(this.x * this.x + this.y * this.y));
      // At a pole x and y are both 0, so longitude is fixed at 0; for example, (0, 0, 2) gives
      // latitude 90, longitude 0.
      double lngRad = (this.y != 0.0 || this.x != 0.0) ? Math.atan2(this.y, this.x) : 0.0;
      return new LatLng(Math.toDegrees(latRad), Math.toDegrees(lngRad));
   }
}
