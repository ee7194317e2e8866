// Stand-in for the Fleet Engine GetDeliveryVehicleRequest proto (shaded as zzadm; zzadl builds it).
package com.google.android.gms.internal.transportation_driver;

public final class zzadm extends zzvo {
  zzcm.Header header;
  String name;

  zzadm() {}

  public static zzadl zzd() {
    return new zzadl();
  }

  public String getName() {
    return name;
  }
}
