// Stand-in for the fleet SDK's generated DeliveryTask value class (DeliveryTaskValue).
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.navigation.Waypoint;

/**
 * Takes null for any field without a check and defines no equals, hashCode or toString of its own,
 * unlike an AutoValue-generated value class, whose constructor rejects null properties not marked
 * nullable and which compares by its fields.
 */
final class DeliveryTaskValue extends DeliveryTask {
  private final String taskName;
  private final String taskId;
  private final String trackingId;
  private final int taskType;
  private final int taskState;
  private final int taskOutcome;
  private final Long taskOutcomeTimestamp;
  private final String providerId;
  private final String vehicleId;
  private final Waypoint plannedWaypoint;
  private final long taskDurationSeconds;

  DeliveryTaskValue(String taskName, String taskId, String trackingId, int taskType, int taskState,
      int taskOutcome, Long taskOutcomeTimestamp, String providerId, String vehicleId,
      Waypoint plannedWaypoint, long taskDurationSeconds, DeliveryTaskConstructorMarker unused) {
    this.taskName = taskName;
    this.taskId = taskId;
    this.trackingId = trackingId;
    this.taskType = taskType;
    this.taskState = taskState;
    this.taskOutcome = taskOutcome;
    this.taskOutcomeTimestamp = taskOutcomeTimestamp;
    this.providerId = providerId;
    this.vehicleId = vehicleId;
    this.plannedWaypoint = plannedWaypoint;
    this.taskDurationSeconds = taskDurationSeconds;
  }

  @Override public String getTaskName() { return taskName; }
  @Override public String getTaskId() { return taskId; }
  @Override public String getTrackingId() { return trackingId; }
  @Override public int getTaskType() { return taskType; }
  @Override public int getTaskState() { return taskState; }
  @Override public int getTaskOutcome() { return taskOutcome; }
  @Override public Long getTaskOutcomeTimestamp() { return taskOutcomeTimestamp; }
  @Override public String getProviderId() { return providerId; }
  @Override public String getVehicleId() { return vehicleId; }
  @Override public Waypoint getPlannedWaypoint() { return plannedWaypoint; }
  @Override public long getTaskDurationSeconds() { return taskDurationSeconds; }

  @Override
  public Builder toBuilder() {
    return new DeliveryTaskBuilder(this, null);
  }
}
