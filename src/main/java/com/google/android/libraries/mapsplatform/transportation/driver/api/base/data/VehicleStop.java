package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;

import com.google.android.gms.internal.transportation_driver.zzach;
import com.google.android.gms.internal.transportation_driver.zzaci;
import com.google.android.gms.internal.transportation_driver.zzado;
import com.google.android.gms.internal.transportation_driver.zzadp;
import com.google.android.gms.internal.transportation_driver.zzaef;
import com.google.android.gms.internal.transportation_driver.zzaei;
import map.options.LatLng;
import com.google.android.libraries.navigation.Waypoint;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Basic stop information for the Driver SDK.
 *
 * <p>This data structure contains the information for a single stop on the assigned route.
 */
public abstract class VehicleStop {
  /**
   * Maps each state from 0 to 3 to the same number. toProto sends any other value as UNSPECIFIED
   * (0), so keep this table in step with VehicleStopState.
   */
  private static final ImmutableMap<Integer, Integer>
      stateToProtoMap =
      ImmutableMap.of(
          0, 0,
          1, 1,
          2, 2,
          3, 3);
  /**
   * Same mapping in the other direction; fromProto reads an unknown proto state as UNSPECIFIED.
   */
  private static final ImmutableMap<Integer, Integer>
      protoToStateMap =
      ImmutableMap.of(
          0, 0,
          1, 1,
          2, 2,
          3, 3);

  /** The state of a VehicleStop. */
  public @interface VehicleStopState {

    /** Internal unspecified value default. */
    int UNSPECIFIED = 0;

    /** The stop was just created. */
    int NEW = 1;

    /** The vehicle is on the way to the stop. */
    int ENROUTE = 2;

    /** The vehicle has arrived at the stop. */
    int ARRIVED = 3;
  }

  /** The tasks to perform at this stop. */
  @NonNull
  public abstract ImmutableList<TaskInfo> getTaskInfoList();

  /** The Waypoint describing the stop location. */
  @NonNull
  public abstract Waypoint getWaypoint();

  /** The state of the VehicleStop. */
  @VehicleStopState
  public abstract int getVehicleStopState();

  /**
   * Convert the existing object to a builder to further make changes.
   *
   * <p>This can be used for updating the VehicleStop.
   */
  @NonNull
  public abstract Builder toBuilder();

  /** Builder for {@link VehicleStop} objects. */
  public abstract static class Builder {

    /** Sets the tasks for this stop. */
    @NonNull
    public abstract Builder setTaskInfoList(@NonNull List<TaskInfo> tasks);

    /** Sets the Waypoint for this stop. */
    @NonNull
    public abstract Builder setWaypoint(@NonNull Waypoint waypoint);

    /** Sets the state for this stop. */
    @NonNull
    public abstract Builder setVehicleStopState(
        @VehicleStopState int state);

    public abstract VehicleStop buildInternal();

    @NonNull
    public VehicleStop build() {
      VehicleStop vehicleStop = buildInternal();
      // A stop must hold at least one task, so fromProto also fails on a proto stop with no tasks.
      Preconditions.checkArgument(!vehicleStop.getTaskInfoList().isEmpty());
      return vehicleStop;
    }
  }

   /** Returns a {@link Builder} for {@link VehicleStop} objects. */
  @NonNull
   public static Builder builder() {
     zzn builder = new zzn();
     // New stops start in the NEW state unless the caller overrides it.
     builder.setVehicleStopState(VehicleStopState.NEW);
     return builder;
  }

  /**
   * Create a new VehicleStop from its proto form.
   *
   * @param proto the proto form of VehicleStop
   * @return the new VehicleStop
   */
  public static VehicleStop fromProto(zzaei proto) {
    // Only latitude and longitude are carried into the Waypoint.
    Waypoint plannedWaypoint =
        Waypoint.builder()
            .setLatLng(proto.zze().zzd().zzd(),
                proto.zze().zzd().zze())
            .build();
    @VehicleStopState int vehicleStopState = protoToStateMap.getOrDefault(proto.zzd(),
        VehicleStopState.UNSPECIFIED);
    Builder builder = builder();
    // Lists.transform returns a view that runs the converter each time an element is read.
    builder.setTaskInfoList(
        Lists.transform(proto.zzi(),
          zzr.zza));
    builder.setWaypoint(plannedWaypoint);
    builder.setVehicleStopState(vehicleStopState);
    // Goes through build(), so the non-empty task list rule applies to proto input too.
    return builder.build();
  }

  /**
   * Create a new VehicleStopProto using this VehicleStop's data.
   *
   * @param vehicleStop the {@link VehicleStop} object to convert
   * @return a vehicleStopProto object with all vehicle stop data in it, or null if the waypoint
   *     has no position
   */
  public static zzaei toProto(VehicleStop vehicleStop) {
    // A waypoint without a position gives null instead of a proto, and callers must handle it.
    LatLng plannedLocation = vehicleStop.getWaypoint().getPosition();
    if (plannedLocation == null) {
      return null;
    }
    @VehicleStopState int vehicleStopState = stateToProtoMap.getOrDefault(
        vehicleStop.getVehicleStopState(), VehicleStopState.UNSPECIFIED);
    List<TaskInfo> taskInfo = vehicleStop.getTaskInfoList();
    // Also a lazy view; tasks are converted when the proto builder reads them.
    List taskInfoProtos =
        Lists.transform(taskInfo, zzq.zza);
    zzaef vehicleStopBuilder = zzaei.zzf();
    vehicleStopBuilder.zzc(vehicleStopState);
    zzado stopLocationBuilder = zzadp.zze();
    zzach pointBuilder = zzaci.zzf();
    pointBuilder.zza(plannedLocation.latitude);
    pointBuilder.zzb(plannedLocation.longitude);
    stopLocationBuilder.zza(pointBuilder);
    vehicleStopBuilder.zzb(stopLocationBuilder);
    vehicleStopBuilder.zza(taskInfoProtos);

    return (zzaei)vehicleStopBuilder.zzn();
  }
}
