/*
 * Builds TaskInfo values and refuses to build until both a non-null task id and a duration have
 * been given; the result is a zzl.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

final class zzj extends TaskInfo.Builder {
    private String taskId;
    private long taskDurationSeconds;
    // 1 once the task duration has been set, 0 otherwise.
    private byte initFlags;

    public zzj() {
    }

    /**
     * The flag is set here because the source already carries a duration, so a copy made through
     * zzl.toBuilder counts it as given.
     */
    public zzj(TaskInfo source, zzi marker) {
        this.taskId = source.getTaskId();
        this.taskDurationSeconds = source.getTaskDurationSeconds();
        this.initFlags = (byte) 1;
    }

    @Override
    public final TaskInfo.Builder setTaskDurationSeconds(long duration) {
        this.taskDurationSeconds = duration;
        this.initFlags = (byte) 1;
        return this;
    }

    @Override
    public final TaskInfo.Builder setTaskId(String id) {
        if (null == id) {
            throw new NullPointerException("Null taskId");
        }
        this.taskId = id;
        return this;
    }

    @Override
    public final TaskInfo buildInternal() {
        String missing = "";
        if (this.taskId == null) {
            missing += " taskId";
        }
        // A primitive long has no unset value, since 0 is a valid duration, so the flag decides.
        // With neither property set the message is "Missing required properties: taskId
        // taskDurationSeconds".
        if ((this.initFlags & 1) == 0) {
            missing += " taskDurationSeconds";
        }
        if (missing.isEmpty()) {
            return new zzl(this.taskId, this.taskDurationSeconds, null);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
