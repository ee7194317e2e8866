/*
 * Mutable builder behind DeliveryTask.builder: the setters store fields and return this, and
 * autoBuild checks that every required property is present before creating a DeliveryTaskValue.
 * The required references taskName, taskId and providerId are rejected by their setters when null
 * and are checked again in autoBuild. The four required primitives are tracked as bits in
 * initBits. The second constructor copies an existing DeliveryTask and marks all four bits, so the
 * copy can be rebuilt without setting anything.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.navigation.Waypoint;

final class DeliveryTaskBuilder extends DeliveryTask.Builder {

  /**
   * Bits: 0x1 is taskType, 0x2 taskState, 0x4 taskOutcome and 0x8 taskDurationSeconds; 0xf means
   * all four were set.
   */
  private byte initBits;
  private String providerId;
  private String taskId;
  private String trackingId;
  private String taskName;
  private String vehicleId;
  private int taskType;
  private int taskState;
  private int taskOutcome;
  /**
   * Boxed so that null can mean no outcome timestamp. DeliveryTask.Builder.build requires it to be
   * non-null exactly when taskOutcome is not 0.
   */
  private Long taskOutcomeTimestamp;
  private long taskDurationSeconds;
  private Waypoint plannedWaypoint;

  public DeliveryTaskBuilder() {
  }

  public DeliveryTaskBuilder(
      DeliveryTask source,
      @SuppressWarnings("unused") DeliveryTaskConstructorMarker ignored) {
    this.taskName = source.getTaskName();
    this.taskId = source.getTaskId();
    this.trackingId = source.getTrackingId();
    this.taskType = source.getTaskType();
    this.taskState = source.getTaskState();
    this.taskOutcome = source.getTaskOutcome();
    this.taskOutcomeTimestamp = source.getTaskOutcomeTimestamp();
    this.providerId = source.getProviderId();
    this.vehicleId = source.getVehicleId();
    this.plannedWaypoint = source.getPlannedWaypoint();
    this.taskDurationSeconds = source.getTaskDurationSeconds();
    // Every primitive property was copied from source, so all four bits are set. autoBuild can
    // then fail only if source returned null for taskName, taskId or providerId.
    this.initBits = (byte) 0xf;
  }

  @Override
  public final DeliveryTask.Builder setTrackingId(String trackingId) {
    this.trackingId = trackingId;
    return this;
  }

  @Override
  public final DeliveryTask.Builder setProviderId(String providerId) {
    if (providerId == null) {
      throw new NullPointerException("Null providerId");
    }
    this.providerId = providerId;
    return this;
  }

  @Override
  public final DeliveryTask.Builder setTaskId(String taskId) {
    if (taskId == null) {
      throw new NullPointerException("Null taskId");
    }
    this.taskId = taskId;
    return this;
  }

  @Override
  public final DeliveryTask.Builder setTaskName(String taskName) {
    if (taskName == null) {
      throw new NullPointerException("Null taskName");
    }
    this.taskName = taskName;
    return this;
  }

  @Override
  public final DeliveryTask.Builder setVehicleId(String vehicleId) {
    this.vehicleId = vehicleId;
    return this;
  }

  @Override
  public final DeliveryTask.Builder setTaskType(int taskType) {
    this.taskType = taskType;
    initBits = (byte) (initBits | 0x1);
    return this;
  }

  @Override
  public final DeliveryTask.Builder setTaskState(int taskState) {
    this.taskState = taskState;
    initBits = (byte) (initBits | 0x2);
    return this;
  }

  @Override
  public final DeliveryTask.Builder setTaskOutcome(int taskOutcome) {
    this.taskOutcome = taskOutcome;
    initBits = (byte) (initBits | 0x4);
    return this;
  }

  @Override
  public final DeliveryTask.Builder setTaskOutcomeTimestamp(Long taskOutcomeTimestamp) {
    this.taskOutcomeTimestamp = taskOutcomeTimestamp;
    return this;
  }

  @Override
  public final DeliveryTask.Builder setTaskDurationSeconds(long taskDurationSeconds) {
    this.taskDurationSeconds = taskDurationSeconds;
    initBits = (byte) (initBits | 0x8);
    return this;
  }

  @Override
  public final DeliveryTask.Builder setPlannedWaypoint(Waypoint plannedWaypoint) {
    this.plannedWaypoint = plannedWaypoint;
    return this;
  }

  @Override
  public final DeliveryTask autoBuild() {
    // DeliveryTask.builder(providerId, taskId) sets the name, IDs, duration, state and outcome,
    // leaving only taskType. Calling build() without setTaskType leaves initBits at 0xe, and the
    // exception reads "Missing required properties: taskType". Missing names are listed in a fixed
    // order, not in the order they were missed.
    if (initBits != 0xf
        || taskName == null
        || taskId == null
        || providerId == null) {
      StringBuilder stringBuilder = new StringBuilder();

      if (taskName == null) {
        stringBuilder.append(" taskName");
      }

      if (taskId == null) {
        stringBuilder.append(" taskId");
      }

      if ((initBits & 0x1) == 0) {
        stringBuilder.append(" taskType");
      }

      if ((initBits & 0x2) == 0) {
        stringBuilder.append(" taskState");
      }

      if ((initBits & 0x4) == 0) {
        stringBuilder.append(" taskOutcome");
      }

      if (providerId == null) {
        stringBuilder.append(" providerId");
      }

      if ((initBits & 0x8) == 0) {
        stringBuilder.append(" taskDurationSeconds");
      }
      throw new IllegalStateException("Missing required properties:" + stringBuilder);
    }
    // trackingId, vehicleId, taskOutcomeTimestamp and plannedWaypoint may be null here. The
    // type-specific and outcome rules run afterwards in DeliveryTask.Builder.build.
    return
        new DeliveryTaskValue(
            taskName,
            taskId,
            trackingId,
            taskType,
            taskState,
            taskOutcome,
            taskOutcomeTimestamp,
            providerId,
            vehicleId,
            plannedWaypoint,
            taskDurationSeconds,
            null);
  }
}
