// Stand-in for the fleet SDK's UpdateDeliveryTaskRequest: the task id, its outcome and the outcome time.
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

public final class UpdateDeliveryTaskRequest {
  private final String taskId;
  private final int taskOutcome;
  private final long taskOutcomeTimestamp;

  public UpdateDeliveryTaskRequest(String taskId, int taskOutcome, long taskOutcomeTimestamp) {
    this.taskId = taskId;
    this.taskOutcome = taskOutcome;
    this.taskOutcomeTimestamp = taskOutcomeTimestamp;
  }

  public String getTaskId() { return taskId; }
  public int getTaskOutcome() { return taskOutcome; }
  public long getTaskOutcomeTimestamp() { return taskOutcomeTimestamp; }
}
