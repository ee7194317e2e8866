// Stand-in for the fleet SDK's BaseVehicle: a vehicle's provider, id and resource name.
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

public abstract class BaseVehicle {
  public abstract String getProviderId();

  public abstract String getVehicleId();

  public abstract String getVehicleName();

  /** The resource name from a format with the provider and vehicle ids, in that order. */
  public static String formatName(String format, String providerId, String vehicleId) {
    return String.format(format, providerId, vehicleId);
  }
}
