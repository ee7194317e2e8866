// Stand-in for S2's S1Angle (shaded as zznk): an angle in degrees.
package com.google.android.gms.internal.transportation_driver;

public final class zznk {
  final double degrees;

  private zznk(double degrees) {
    this.degrees = degrees;
  }

  public static zznk zzb(double degrees) {
    return new zznk(degrees);
  }
}
