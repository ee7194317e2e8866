/*
 * Immutable value created by CreateDeliveryTaskRequestBuilder.autoBuild, holding the five request
 * properties and returning them from the getters CreateDeliveryTaskRequest declares. equals
 * compares against any CreateDeliveryTaskRequest through its getters, and hashCode mixes the same
 * five fields.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.Task;
import com.google.android.libraries.navigation.Waypoint;

final class CreateDeliveryTaskRequestValue extends CreateDeliveryTaskRequest {

  private final String taskId;
  private final String trackingId;
  private final int taskType;
  private final long taskDurationSeconds;
  private final Waypoint plannedWaypoint;

  /**
   * The last parameter is never read; the builder passes null.
   */
  public CreateDeliveryTaskRequestValue(
      String taskId,
      String trackingId,
      int taskType,
      Waypoint plannedWaypoint,
      long taskDurationSeconds,
      @SuppressWarnings("unused") ConstructorMarker ignored) {
    this.taskId = taskId;
    this.trackingId = trackingId;
    this.taskType = taskType;
    this.plannedWaypoint = plannedWaypoint;
    this.taskDurationSeconds = taskDurationSeconds;
  }

  @Override
  public final String getTaskId() {
    return taskId;
  }

  @Override
  public final String getTrackingId() {
    return trackingId;
  }

  @Task.TaskType
  @Override
  public final int getTaskType() {
    return taskType;
  }

  @Override
  public final long getTaskDurationSeconds() {
    return taskDurationSeconds;
  }

  @Override
  public final Waypoint getPlannedWaypoint() {
    return plannedWaypoint;
  }

  @Override
  public final String toString() {
    return "CreateDeliveryTaskRequest{"
        + "taskId=" + taskId + ", "
        + "trackingId=" + trackingId + ", "
        + "taskType=" + taskType + ", "
        + "plannedWaypoint=" + plannedWaypoint + ", "
        + "taskDurationSeconds=" + taskDurationSeconds
        + "}";
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof CreateDeliveryTaskRequest) {
      CreateDeliveryTaskRequest that = (CreateDeliveryTaskRequest) obj;
      // taskId is dereferenced without a null check. Values from the builder always have one,
      // because autoBuild rejects a null taskId. trackingId and plannedWaypoint are compared
      // null-safely, and two nulls count as equal.
      return (this.taskId.equals(that.getTaskId()))
          && ((this.trackingId == null) ? (that.getTrackingId() == null) : this.trackingId.equals(that.getTrackingId()))
          && (this.taskType == that.getTaskType())
          && ((this.plannedWaypoint == null) ? (that.getPlannedWaypoint() == null) : this.plannedWaypoint.equals(that.getPlannedWaypoint()))
          && (this.taskDurationSeconds == that.getTaskDurationSeconds());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, using 0 for a null optional field, so
    // the order of fields affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= taskId.hashCode();
    h$ *= 1000003;
    h$ ^= (trackingId == null) ? 0 : trackingId.hashCode();
    h$ *= 1000003;
    h$ ^= taskType;
    h$ *= 1000003;
    h$ ^= (plannedWaypoint == null) ? 0 : plannedWaypoint.hashCode();
    h$ *= 1000003;
    // The long is folded into an int by XORing its high 32 bits into the low ones; for 90 seconds
    // the high half is 0, so this step XORs in 90.
    h$ ^= (int) ((taskDurationSeconds >>> 32) ^ taskDurationSeconds);
    return h$;
  }
}
