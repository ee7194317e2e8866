// Stand-in for the Fleet Engine DeliveryVehicle proto (shaded as zzadj).
package com.google.android.gms.internal.transportation_driver;

public final class zzadj extends zzvo {
  String name;
  LocationSnapshot last_location;

  zzadj() {}
}
