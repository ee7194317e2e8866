// Stand-in for the Fleet Engine CreateDeliveryVehicleRequest proto (shaded as zzadc; zzadb is its builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzadc extends zzvo {
  zzcm.Header header;
  String parent;
  String delivery_vehicle_id;
  zzadj delivery_vehicle;

  zzadc() {}

  public static zzadb zzd() {
    return new zzadb();
  }

}
