// Stand-in for the Fleet Engine VehicleService gRPC stub descriptors (shaded as zzagm).
package com.google.android.gms.internal.transportation_driver;

public final class zzagm {
  private static final MethodDescriptor GET =
      new MethodDescriptor("maps.fleetengine.v1.VehicleService/GetVehicle", zzagf.class);
  private static final MethodDescriptor UPDATE =
      new MethodDescriptor("maps.fleetengine.v1.VehicleService/UpdateVehicle", zzagf.class);

  private zzagm() {}

  public static MethodDescriptor zza() {
    return GET;
  }

  public static MethodDescriptor zzb() {
    return UPDATE;
  }
}
