// Stand-in for the fleet SDK's generated DeliveryVehicle builder and value class (DeliveryVehicleBuilder).
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.common.collect.ImmutableList;
import java.util.List;

final class DeliveryVehicleBuilder extends DeliveryVehicle.Builder {
  private String providerId;
  private String vehicleId;
  private String vehicleName;
  private ImmutableList<VehicleStop> vehicleStops;

  @Override
  public DeliveryVehicle.Builder setProviderId(String id) {
    providerId = id;
    return this;
  }

  @Override
  public DeliveryVehicle.Builder setVehicleId(String id) {
    vehicleId = id;
    return this;
  }

  @Override
  public DeliveryVehicle.Builder setVehicleName(String name) {
    vehicleName = name;
    return this;
  }

  @Override
  public DeliveryVehicle.Builder setVehicleStops(List<VehicleStop> stops) {
    vehicleStops = ImmutableList.copyOf(stops);
    return this;
  }

  @Override
  public DeliveryVehicle autoBuild() {
    // Like AutoValue this throws IllegalStateException, but the message names none of the missing
    // properties, and the id and name setters above accept null where AutoValue's generated
    // setters throw NullPointerException.
    if (providerId == null || vehicleId == null || vehicleName == null || vehicleStops == null) {
      throw new IllegalStateException("Missing required properties");
    }
    String p = providerId;
    String v = vehicleId;
    String n = vehicleName;
    ImmutableList<VehicleStop> s = vehicleStops;
    return new DeliveryVehicle() {
      @Override public String getProviderId() { return p; }
      @Override public String getVehicleId() { return v; }
      @Override public String getVehicleName() { return n; }
      @Override public ImmutableList<VehicleStop> getVehicleStops() { return s; }

      @Override
      public DeliveryVehicle.Builder toBuilder() {
        return new DeliveryVehicleBuilder().setProviderId(p).setVehicleId(v).setVehicleName(n).setVehicleStops(s);
      }
    };
  }
}
