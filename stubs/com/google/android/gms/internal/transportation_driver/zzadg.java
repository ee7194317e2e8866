// Stand-in for the Fleet Engine DeliveryService gRPC stub descriptors (shaded as zzadg).
package com.google.android.gms.internal.transportation_driver;

/**
 * Each call builds a new descriptor from only the full method name and response class, whereas
 * gRPC's generated stubs cache one descriptor per method.
 */
public final class zzadg {
  private static final String SERVICE = "maps.fleetengine.delivery.v1.DeliveryService/";

  private zzadg() {}

  /** CreateDeliveryVehicle. */
  public static MethodDescriptor zza() {
    return new MethodDescriptor(SERVICE + "CreateDeliveryVehicle", zzadj.class);
  }

  /** GetDeliveryVehicle. */
  public static MethodDescriptor zzc() {
    return new MethodDescriptor(SERVICE + "GetDeliveryVehicle", zzadj.class);
  }

  /** UpdateDeliveryVehicle. */
  public static MethodDescriptor zzd() {
    return new MethodDescriptor(SERVICE + "UpdateDeliveryVehicle", zzadj.class);
  }

  /** CreateTask. */
  public static MethodDescriptor createMethod() {
    return new MethodDescriptor(SERVICE + "CreateTask", zzadu.class);
  }

  /** UpdateTask. */
  public static MethodDescriptor updateMethod() {
    return new MethodDescriptor(SERVICE + "UpdateTask", zzadu.class);
  }
}
