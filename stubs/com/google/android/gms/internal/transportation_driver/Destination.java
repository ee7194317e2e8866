// Stand-in for the location proto a route request starts from (Destination).
package com.google.android.gms.internal.transportation_driver;

public final class Destination extends zzvo {
  Destination() {}

  public static Destination getDefault() {
    return new Destination();
  }
}
