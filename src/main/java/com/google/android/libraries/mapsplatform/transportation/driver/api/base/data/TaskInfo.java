package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;

/** TaskInfo data for the Driver SDK. */
public abstract class TaskInfo {

  /** The task ID of the task. */
  @NonNull
  public abstract String getTaskId();

  /** The estimated duration of the task in seconds. */
  public abstract long getTaskDurationSeconds();

  /** Converts a TaskInfo object to use it in a builder */
  @NonNull
  public abstract Builder toBuilder();

  /** Builder for {@link TaskInfo} objects. */
  public abstract static class Builder {

    @NonNull
    public abstract Builder setTaskId(@NonNull String taskId);

    @NonNull
    public abstract Builder setTaskDurationSeconds(long taskDurationSeconds);

    /**
     * Supplied by the concrete builder; build() checks its result.
     */
    public abstract TaskInfo buildInternal();

    @NonNull
    public TaskInfo build() {
      TaskInfo taskInfo = buildInternal();
      // A TaskInfo whose task ID was never set is passed to Preconditions.checkNotNull before being
      // returned.
      Preconditions.checkNotNull(taskInfo.getTaskId());

      return taskInfo;
    }
  }

  /** Returns a {@link Builder} for {@link TaskInfo} objects. */
  @NonNull
  public static Builder builder() {
    zzj builder = new zzj();
    // Duration defaults to 0 seconds when the caller never sets it.
    builder.setTaskDurationSeconds(0L);
    return builder;
  }
}
