/*
 * Mutable builder behind CreateDeliveryTaskRequest.builder: each setter stores its value and
 * returns this for chaining, and autoBuild hands the fields to a new
 * CreateDeliveryTaskRequestValue. Primitive properties cannot be null-checked, so initBits records
 * which of them were set.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.navigation.Waypoint;

final class CreateDeliveryTaskRequestBuilder extends CreateDeliveryTaskRequest.Builder {

  /**
   * Bit 0x1 marks taskType as set and 0x2 marks taskDurationSeconds; both set gives 0x3.
   */
  private byte initBits;
  private String taskId;
  private String trackingId;
  private int taskType;
  private long taskDurationSeconds;
  private Waypoint plannedWaypoint;

  public CreateDeliveryTaskRequestBuilder() {
  }

  @Override
  public final CreateDeliveryTaskRequest.Builder setTrackingId(String trackingId) {
    this.trackingId = trackingId;
    return this;
  }

  @Override
  public final CreateDeliveryTaskRequest.Builder setTaskType(int taskType) {
    this.taskType = taskType;
    initBits = (byte) (initBits | 0x1);
    return this;
  }

  @Override
  public final CreateDeliveryTaskRequest.Builder setTaskDurationSeconds(long durationSeconds) {
    this.taskDurationSeconds = durationSeconds;
    initBits = (byte) (initBits | 0x2);
    return this;
  }

  @Override
  public final CreateDeliveryTaskRequest.Builder setPlannedWaypoint(Waypoint plannedWaypoint) {
    this.plannedWaypoint = plannedWaypoint;
    return this;
  }

  @Override
  public final CreateDeliveryTaskRequest.Builder setTaskId(String taskId) {
    if (taskId == null) {
      throw new NullPointerException("Null taskId");
    }
    this.taskId = taskId;
    return this;
  }

  @Override
  public final CreateDeliveryTaskRequest autoBuild() {
    // taskId is checked directly because it is a reference. With only setTaskType called, initBits
    // is 0x1 and the exception reads "Missing required properties: taskDurationSeconds".
    if (initBits != 0x3 || taskId == null) {
      StringBuilder stringBuilder = new StringBuilder();

      if (taskId == null) {
        stringBuilder.append(" taskId");
      }

      if ((initBits & 0x1) == 0) {
        stringBuilder.append(" taskType");
      }

      if ((initBits & 0x2) == 0) {
        stringBuilder.append(" taskDurationSeconds");
      }

      throw new IllegalStateException("Missing required properties:" + stringBuilder);
    }
    // trackingId and plannedWaypoint may still be null here, and the last argument is always null.
    return
        new CreateDeliveryTaskRequestValue(
            taskId,
            trackingId,
            taskType,
            plannedWaypoint,
            taskDurationSeconds,
            null);
  }
}
