package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.transportation_driver.zzca;
import com.google.common.base.Preconditions;

import com.google.android.gms.internal.transportation_driver.zzadj;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.BaseVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A delivery vehicle and its stops. */
public abstract class DeliveryVehicle extends BaseVehicle {

  public static final int UNSPECIFIED_TYPE = 0;

  /**
   * Greedy non-whitespace groups include '/', so the split falls at the last "/deliveryVehicles/".
   * For example, "providers/p/deliveryVehicles/x/deliveryVehicles/y" gives provider
   * "p/deliveryVehicles/x" and vehicle "y".
   */
  private static final Pattern vehicleNamePattern =
      Pattern.compile("providers/([\\S]+)/deliveryVehicles/([\\S]+)");

  private static final ImmutableList<VehicleStop> EMPTY_STOPS = ImmutableList.of();

  /**
   * Returns a {@link Builder} for the given vehicle name, with the provider ID and vehicle ID
   * parsed from it and no vehicle stops.
   */
  @NonNull
  public static DeliveryVehicle.Builder builder(@NonNull String vehicleName) {
    Matcher matcher = vehicleNamePattern.matcher(vehicleName);
    // The pattern always has two groups, so the match itself decides. Names with whitespace or a
    // missing segment are rejected with IllegalArgumentException.
    if (!matcher.matches() || matcher.groupCount() != 2) {
      throw new IllegalArgumentException("Invalid vehicle name: " + vehicleName);
    }
    String providerId = matcher.group(1);
    String vehicleId = matcher.group(2);
    // Both groups take part in every full match, so this throws only if the pattern changes.
    if (providerId == null || vehicleId == null) {
      throw new IllegalArgumentException("Invalid vehicle name: " + vehicleName);
    }

    Pair ids = Pair.create(providerId, vehicleId);
    Builder builder = new DeliveryVehicleBuilder();
    builder.setVehicleName(vehicleName);
    builder.setProviderId((String) ids.first);
    builder.setVehicleId((String) ids.second);
    // Stops default to empty so a vehicle can be built without setting them. fromProto replaces
    // them.
    builder.setVehicleStops(EMPTY_STOPS);
    return builder;
  }

  /**
   * Returns a {@link Builder} with default values set.
   *
   * <p>The returned builder will have the following values set:
   *
   * <ul>
   *   <li>Vehicle name:
   *       <code>&quot;providers/$provider-id/deliveryVehicles/$delivery-vehicle-id&quot;</code>.
   * </ul>
   */
  @NonNull
  public static Builder builder(@NonNull String providerId, @NonNull String vehicleId) {
    // The name is formatted and then parsed again. IDs containing "/deliveryVehicles/" or
    // whitespace therefore come back split differently or are rejected.
    return builder(formatName(providerId, vehicleId));
  }

  public static DeliveryVehicle fromProto(zzadj protoValue) {
    String name = protoValue.zzo();
    // Lists.transform returns a lazy view, so each stop is converted when the view is read, not
    // here.
    List stops = Lists.transform(protoValue.zzp(), zzca.zza);
    DeliveryVehicle.Builder builder = builder(name);
    builder.setVehicleStops(stops);
    return builder.build();
  }

  @NonNull
  public static String formatName(@NonNull String providerId, @NonNull String vehicleId) {
    return BaseVehicle.formatName("providers/%s/deliveryVehicles/%s", providerId, vehicleId);
  }

  @NonNull
  public abstract Builder toBuilder();

  /** The vehicle stops of this vehicle. */
  @NonNull
  public abstract ImmutableList<VehicleStop> getVehicleStops();

  /** Builder for {@link DeliveryVehicle} objects. */
  public abstract static class Builder {
    @NonNull
    public abstract Builder setProviderId(@NonNull String id);

    @NonNull
    public abstract Builder setVehicleId(@NonNull String id);

    /** Required. Name of the vehicle resource. */
    @NonNull
    public abstract Builder setVehicleName(@NonNull String name);

    /**
     * Sets the vehicle stops.
     *
     * @see DeliveryVehicle#getVehicleStops()
     */
    @NonNull
    public abstract Builder setVehicleStops(@NonNull List<VehicleStop> vehicleStops);

    /** Returns a {@link DeliveryVehicle} based on the values from this Builder. */
    @NonNull
    public DeliveryVehicle build() {
      DeliveryVehicle result = autoBuild();
      // The vehicle name is tested for equality with formatName(providerId, vehicleId), so the
      // name and IDs stay consistent.
      Preconditions.checkArgument(
          result
              .getVehicleName()
              .equals(formatName(result.getProviderId(), result.getVehicleId())));
      return result;
    }

    public abstract DeliveryVehicle autoBuild();
  }
}
