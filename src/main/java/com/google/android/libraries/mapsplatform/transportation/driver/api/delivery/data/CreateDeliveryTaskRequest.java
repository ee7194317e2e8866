/*
 * Describes a delivery task to be created. CreateDeliveryTaskRequest.builder seeds a
 * CreateDeliveryTaskRequestBuilder with the task ID, and the caller then sets the type, the
 * duration and an optional tracking ID and waypoint. build() runs autoBuild before checking
 * type-specific rules. toProto turns the resulting immutable value into a zzadu message named from
 * a provider ID and the task ID. The deprecated parent-ID methods forward to the tracking ID, so
 * both names read and write one field.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;

import com.google.android.gms.internal.transportation_driver.zzach;
import com.google.android.gms.internal.transportation_driver.zzaci;
import com.google.android.gms.internal.transportation_driver.zzado;
import com.google.android.gms.internal.transportation_driver.zzadp;
import com.google.android.gms.internal.transportation_driver.zzadr;
import com.google.android.gms.internal.transportation_driver.zzadu;
import com.google.android.gms.internal.transportation_driver.zzup;
import com.google.android.gms.internal.transportation_driver.zzuq;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.Task;
import com.google.android.libraries.navigation.Waypoint;

import map.options.LatLng;

public abstract class CreateDeliveryTaskRequest {

  /** Creates a builder for a {@link CreateDeliveryTaskRequest} with the specified task ID. */
  @NonNull
  public static Builder builder(@NonNull String taskId) {
    // The returned builder still needs setTaskType and setTaskDurationSeconds before build(), or
    // autoBuild throws IllegalStateException.
    return new CreateDeliveryTaskRequestBuilder().setTaskId(taskId);
  }

  /** Required. Task ID. */
  @NonNull
  public abstract String getTaskId();

  /** Optional. Tracking ID assigned to this delivery task. */
  public abstract String getTrackingId();

  /** Please use {@link #getTrackingId()} instead. */
  @Deprecated
  public final String getParentId() {
    return getTrackingId();
  }

  @Task.TaskType
  public abstract int getTaskType();

  public abstract long getTaskDurationSeconds();

  public abstract Waypoint getPlannedWaypoint();

  /** Converts this request into its proto form for the given provider. */
  public final zzadu toProto(String providerId) {
    zzadr builder = zzadu.zzj();
    // The name comes from DeliveryTask.formatName, so provider "p" and task "t" give
    // "providers/p/tasks/t".
    builder.zza(DeliveryTask.formatName(providerId, getTaskId()));
    builder.zzt(3);
    zzup duration = zzuq.zzf();
    duration.zzb(getTaskDurationSeconds());
    builder.zzc(duration);
    // PROTO_TASK_TYPES maps 0, 10, 11, 12 and 13 to 0 through 4, so type 11 gives 2. A type
    // outside the map yields null, and zzg is then not called.
    Integer protoTaskType = (Integer) DeliveryTask.PROTO_TASK_TYPES.get(getTaskType());
    if (protoTaskType != null) {
      builder.zzg(protoTaskType);
    }
    // The location is written only when both the waypoint and its position are non-null; otherwise
    // zzb is left unset rather than given a zero point.
    Waypoint plannedWaypoint = getPlannedWaypoint();
    if (plannedWaypoint != null) {
      LatLng position = plannedWaypoint.getPosition();
      if (position != null) {
        zzado location = zzadp.zze();
        zzach point = zzaci.zzf();
        point.zza(position.latitude);
        point.zzb(position.longitude);
        location.zza(point);
        builder.zzb(location);
      }
    }
    // A null tracking ID leaves zzf unset.
    String trackingId = getTrackingId();
    if (trackingId != null) {
      builder.zzf(trackingId);
    }
    return (zzadu) builder.zzn();
  }

  /** Builder for {@link CreateDeliveryTaskRequest} objects. */
  public abstract static class Builder {

    /** Please use {@link #setTrackingId(String)} instead. */
    @Deprecated
    public final Builder setParentId(@NonNull String parentId) {
      return setTrackingId(parentId);
    }

    /** Sets the ID used to track this task. */
    public abstract Builder setTrackingId(@NonNull String trackingId);

    @NonNull
    public abstract Builder setTaskId(@NonNull String taskId);

    @NonNull
    public abstract Builder setTaskType(@Task.TaskType int taskType);

    @NonNull
    public abstract Builder setTaskDurationSeconds(long durationSeconds);

    @NonNull
    public abstract Builder setPlannedWaypoint(Waypoint plannedWaypoint);

    @NonNull
    public CreateDeliveryTaskRequest build() {
      CreateDeliveryTaskRequest result = autoBuild();
      // Types other than 0 and 10 to 13 fail here with IllegalArgumentException; autoBuild has
      // already enforced the required fields.
      Preconditions.checkArgument(DeliveryTask.isValidTaskType(result.getTaskType()));
      // Types 10 and 11 need a planned waypoint. Types 12 and 13 must carry no tracking ID, which
      // is read through getParentId and is the same value. Type 0 has no extra rule.
      switch (result.getTaskType()) {
        case 10:
        case 11:
          Preconditions.checkArgument(result.getPlannedWaypoint() != null);
          break;
        case 12:
        case 13:
          Preconditions.checkArgument(result.getParentId() == null);
          break;
        default:
      }
      return result;
    }

    public abstract CreateDeliveryTaskRequest autoBuild();
  }
}
