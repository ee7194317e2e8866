package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;

import com.google.android.gms.internal.transportation_driver.zzaci;
import com.google.android.gms.internal.transportation_driver.zzadu;
import com.google.android.gms.internal.transportation_driver.zzym;
import com.google.android.gms.internal.transportation_driver.zzzj;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.Task;
import com.google.android.libraries.navigation.Waypoint;
import com.google.common.collect.ImmutableBiMap;

import com.google.common.math.LongMath;

import java.util.regex.Pattern;

public abstract class DeliveryTask extends Task {

  /** Maps task types to their proto task type values. */
  static final ImmutableBiMap PROTO_TASK_TYPES =
      ImmutableBiMap.of(
          0, 0,
          10, 1,
          11, 2,
          12, 3,
          13, 4);

  /**
   * Each group is greedy and matches any non-whitespace, including '/'. For
   * "providers/a/tasks/b/tasks/c", a whole match gives provider "a/tasks/b" and task "c".
   */
  private static final Pattern taskNamePattern =
      Pattern.compile("providers/([\\S]+)/tasks/([\\S]+)");

  /**
   * Parses a task name into a String pair of (providerId, taskId).
   *
   * @param taskName a task name.
   * @return A Pair(providerId, taskId)
   */
  @NonNull
  public static Pair parseName(@NonNull String taskName) {
    return Task.parseTaskName(taskNamePattern, taskName);
  }

  /**
   * Formats a name for the provided task.
   *
   * @param providerId the provider id for the task.
   * @param taskId the task id.
   * @return A String in the format of "providers/$providerId/tasks/$taskId".
   */
  @NonNull
  public static String formatName(@NonNull String providerId, @NonNull String taskId) {
    return Task.formatTaskName("providers/%s/tasks/%s", providerId, taskId);
  }

  /**
   * Returns a {@link DeliveryTask.Builder} for the provider ID and task ID parsed from the given
   * task name.
   *
   * @param taskName task name
   * @return a builder with default values set.
   */
  @NonNull
  public static Builder builder(@NonNull String taskName) {
    // The name is rebuilt from the parsed IDs. build() passes its name test only if formatName
    // reproduces the given name.
    Pair parsedName = parseName(taskName);
    return builder((String) parsedName.first, (String) parsedName.second);
  }

  /**
   * Returns a {@link DeliveryTask.Builder} with default values set.
   *
   * <p>The returned builder will have the following values set:
   *
   * <ul>
   *   <li>Provider ID and task ID as given.
   *   <li>Task name: <code>&quot;providers/$provider-id/tasks/$task-id&quot;</code>.
   *   <li>Task duration: <code>0</code>
   *   <li>Task state: <code>1</code>
   *   <li>Task outcome: <code>0</code>
   * </ul>
   *
   * @param providerId provider ID
   * @param taskId task ID
   * @return a builder with default values set.
   */
  @NonNull
  public static Builder builder(@NonNull String providerId, @NonNull String taskId) {
    // Task type is not set here, so build() fails with "Missing required properties: taskType"
    // unless the caller sets it.
    Builder builder = new DeliveryTaskBuilder();
    builder.setProviderId(providerId);
    builder.setTaskId(taskId);
    builder.setTaskName(formatName(providerId, taskId));
    builder.setTaskDurationSeconds(0);
    builder.setTaskState(1);
    builder.setTaskOutcome(0);
    return builder;
  }

  public static DeliveryTask fromProto(zzadu proto) {
    // A proto type with no entry in the map falls back to type 0.
    Integer type = (Integer) PROTO_TASK_TYPES.inverse().get(proto.zzf());
    Builder builder = builder(proto.zzo());
    builder.setTaskState(proto.zzd());
    builder.setTaskType(type != null ? type : 0);
    builder.setTaskOutcome(proto.zze());
    builder.setTaskDurationSeconds(proto.zzg().zze());
    // An empty string is treated as absent. setParentId() already delegates to setTrackingId(), so
    // the second call stores the same value again.
    if (!proto.zzp().isEmpty()) {
      builder.setParentId(proto.zzp());
      builder.setTrackingId(proto.zzp());
    }
    // Without this branch the planned waypoint stays null. That fails build() for types 10 and 11.
    if (proto.zzR()) {
      zzaci point = proto.zzi().zzd();
      builder.setPlannedWaypoint(
          Waypoint.builder().setLatLng(point.zzd(), point.zze()).build());
    }
    // An empty proto vehicle ID leaves vehicleId null rather than "".
    if (!proto.zzn().isEmpty()) {
      builder.setVehicleId(proto.zzn());
    }
    if (proto.zzS()) {
      zzym timestamp = proto.zzh();
      zzzj.zza(timestamp);
      // Seconds and nanoseconds to milliseconds.
      builder.setTaskOutcomeTimestamp(
          LongMath.checkedAdd(
              LongMath.checkedMultiply(timestamp.zze(), 1000L),
              timestamp.zzd() / 1000000));
    }
    return builder.build();
  }

  /** Returns whether the given type is a valid delivery task type. */
  public static boolean isValidTaskType(@Task.TaskType int type) {
    // Valid delivery types are 0 and 10 through 13. 1 to 9 and anything above 13 are rejected.
    return type >= 10 && type <= 13 || type == 0;
  }

  @NonNull
  public abstract Builder toBuilder();

  /** Builder for {@link DeliveryTask} objects. */
  public abstract static class Builder {

    /** Please use {@link #setTrackingId(String)} instead. */
    @Deprecated
    @NonNull
    public final Builder setParentId(@NonNull String parentId) {
      return setTrackingId(parentId);
    }

    /** Sets the ID used to track this task. */
    @NonNull
    public abstract Builder setTrackingId(@NonNull String trackingId);

    @NonNull
    public abstract Builder setProviderId(@NonNull String id);

    /** Required. Task ID. */
    @NonNull
    public abstract Builder setTaskId(@NonNull String id);

    /** Required. Name of the task resource. */
    @NonNull
    public abstract Builder setTaskName(@NonNull String name);

    @NonNull
    public abstract Builder setTaskState(@TaskState int state);

    @NonNull
    public abstract Builder setTaskOutcome(@TaskOutcome int outcome);

    public abstract Builder setTaskOutcomeTimestamp(@NonNull Long timestampMillis);

    /** Required. */
    @NonNull
    public abstract Builder setTaskType(@Task.TaskType int type);

    @NonNull
    public abstract Builder setVehicleId(String id);

    @NonNull
    public abstract Builder setTaskDurationSeconds(long durationSeconds);

    @NonNull
    public abstract Builder setPlannedWaypoint(@NonNull Waypoint plannedWaypoint);

    @NonNull
    public DeliveryTask build() {
      DeliveryTask result = autoBuild();
      // The task name is tested for equality with formatName(providerId, taskId), so a separately
      // set name cannot drift from the IDs.
      Preconditions.checkArgument(
          result
              .getTaskName()
              .equals(DeliveryTask.formatName(result.getProviderId(), result.getTaskId())));
      Preconditions.checkState(
          DeliveryTask.isValidTaskType(result.getTaskType()),
          "Invalid task type: " + result.getTaskType());
      // Outcome and timestamp go together. A non-zero outcome needs a timestamp, and a timestamp
      // needs a non-zero outcome.
      if (result.getTaskOutcome() != 0) {
        Preconditions.checkArgument(result.getTaskOutcomeTimestamp() != null);
      }
      if (result.getTaskOutcomeTimestamp() != null) {
        Preconditions.checkArgument(result.getTaskOutcome() != 0);
      }
      // Types 10 and 11 are tested for a planned waypoint. Types 12 and 13 are tested for no
      // tracking ID; both getters read the same value.
      switch (result.getTaskType()) {
        case 10:
        case 11:
          Preconditions.checkArgument(result.getPlannedWaypoint() != null);
          break;
        case 12:
        case 13:
          Preconditions.checkArgument(result.getParentId() == null);
          Preconditions.checkArgument(result.getTrackingId() == null);
          break;
        default:
      }
      return result;
    }

    public abstract DeliveryTask autoBuild();
  }
}
