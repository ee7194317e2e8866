package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.android.libraries.navigation.Waypoint;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Task data for the Driver SDK. */
public abstract class Task {

  /** The state of a task. */
  public @interface TaskState {

    /**
     * Plain int constants; the annotation only documents which values getTaskState returns.
     */
    int UNSPECIFIED = 0;
    int OPEN = 1;
    int CLOSED = 2;
  }

  /** The outcome of a task. */
  public @interface TaskOutcome {

    int UNSPECIFIED = 0;
    int SUCCEEDED = 1;
    int FAILED = 2;
  }

  /** The type of a task. */
  public @interface TaskType {

    /**
     * Ridesharing types use 1–3 and delivery types start at 10, so the two ranges never overlap.
     */
    int UNSPECIFIED = 0;
    int RIDESHARING_PICKUP = 1;
    int RIDESHARING_INTERMEDIATE = 2;
    int RIDESHARING_DROPOFF = 3;
    int DELIVERY_PICKUP = 10;
    int DELIVERY_DELIVERY = 11;
    int DELIVERY_SCHEDULED_STOP = 12;
    int DELIVERY_UNAVAILABLE = 13;
  }

  /** Provider for the Task. */
  @NonNull
  public abstract String getProviderId();

  /** Vehicle for the Task. */
  public abstract String getVehicleId();

  /** Database ID for the Task. */
  @NonNull
  public abstract String getTaskId();

  /** The tracking ID of the Task. */
  @Deprecated
  public final String getParentId() {
    // Deprecated alias that always returns the tracking ID.
    return getTrackingId();
  }

  /** The tracking ID of the Task. */
  public abstract String getTrackingId();

  /** Name of the Task. */
  @NonNull
  public abstract String getTaskName();

  /** State of the Task. */
  @TaskState
  public abstract int getTaskState();

  /** Outcome of the Task. */
  @TaskOutcome
  public abstract int getTaskOutcome();

  /** Time of the {@link #getTaskOutcome()} of the Task. */
  public abstract Long getTaskOutcomeTimestamp();

  /** Type of the Task. */
  @TaskType
  public abstract int getTaskType();

  /** Destination location for the Task. */
  public abstract Waypoint getPlannedWaypoint();

  /** Duration of the Task in seconds */
  public abstract long getTaskDurationSeconds();

  /**
   * Splits a full task name into provider ID and task ID. For example, the pattern
   * "providers/([^/]+)/tasks/([^/]+)" on "providers/p1/tasks/t9" gives ("p1", "t9").
   */
  @NonNull
  public static Pair<String, String> parseTaskName(@NonNull Pattern pattern,
      @NonNull String taskName) {
    String providerId;
    String taskId;
    Pair<String, String> providerAndTask;
    Matcher matcher = pattern.matcher(taskName);

    // Ensure that the task name matches and contains exactly the provider and task id groups.
    if (!matcher.matches() || matcher.groupCount() != 2) {
      throw new IllegalArgumentException("Invalid task name: " + taskName);
    }

    providerId = matcher.group(1);
    taskId = matcher.group(2);
    // An optional group that took no part in the match yields null and is rejected the same way.
    if (providerId == null || taskId == null) {
      throw new IllegalArgumentException("Invalid task name: " + taskName);
    }
    providerAndTask = Pair.create(providerId, taskId);
    return providerAndTask;
  }

  @NonNull
  public static String formatTaskName(
      @NonNull String fleetEngineTaskNameFormat,
      @NonNull String providerId,
      @NonNull String taskId) {

    // With "providers/%s/tasks/%s", gives "providers/p1/tasks/t9" for provider "p1" and task "t9",
    // which is the form parseTaskName splits.
    return String.format(fleetEngineTaskNameFormat, providerId, taskId);
  }
}
