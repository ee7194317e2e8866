/*
 * Holds one immutable TaskInfo, made of a non-null task id and a duration in seconds, normally
 * built by zzj.buildInternal. Equality and hashing cover both fields, and toBuilder copies them
 * into a zzj.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

final class zzl extends TaskInfo {
    private final String taskId;
    private final long taskDurationSeconds;

    public zzl(String taskId, long taskDurationSeconds, zzk marker) {
        this.taskId = taskId;
        this.taskDurationSeconds = taskDurationSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TaskInfo) {
            TaskInfo that = (TaskInfo) obj;
            // Matches any TaskInfo through its getters. taskId is dereferenced directly, so it
            // must be non-null, as zzj ensures.
            return this.taskId.equals(that.getTaskId())
                    && this.taskDurationSeconds == that.getTaskDurationSeconds();
        }
        return false;
    }

    @Override
    public final long getTaskDurationSeconds() {
        return this.taskDurationSeconds;
    }

    @Override
    public final String getTaskId() {
        return this.taskId;
    }

    @Override
    public final int hashCode() {
        int h$ = 1000003;
        h$ ^= this.taskId.hashCode();
        h$ *= 1000003;
        long l$ = this.taskDurationSeconds;
        // Folds the 64-bit duration into 32 bits by xoring its high and low halves. A duration of
        // 300 contributes 300, while -1 contributes 0 because both halves are all ones.
        h$ ^= (int) (l$ ^ (l$ >>> 32));
        return h$;
    }

    @Override
    public final TaskInfo.Builder toBuilder() {
        return new zzj(this, null);
    }

    @Override
    public final String toString() {
        return "TaskInfo{"
                + "taskId=" + this.taskId
                + ", taskDurationSeconds=" + this.taskDurationSeconds
                + "}";
    }
}
