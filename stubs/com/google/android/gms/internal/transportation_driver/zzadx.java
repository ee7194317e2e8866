// Stand-in for the Fleet Engine UpdateDeliveryVehicleRequest proto (shaded as zzadx; zzadw builds it).
package com.google.android.gms.internal.transportation_driver;

public final class zzadx extends zzvo {
  zzcm.Header header;
  zzadj delivery_vehicle;
  Metadata update_mask;

  zzadx() {}

  public static zzadw zze() {
    return new zzadw();
  }

  public zzadj getDeliveryVehicle() {
    return delivery_vehicle;
  }

  /** The update mask. */
  public Metadata zzd() {
    return update_mask;
  }
}
