/*
 * Builds AuthTokenContext values from a vehicle id and a task id. Neither setter checks for null,
 * and buildInternal always succeeds, handing both values, null or not, to a new zzg.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

final class zze extends AuthTokenContext.Builder {
    private String vehicleId;
    private String taskId;

    public zze() {
    }

    public zze(AuthTokenContext source, zzd marker) {
        this.vehicleId = source.getVehicleId();
        this.taskId = source.getTaskId();
    }

    @Override
    public final AuthTokenContext.Builder setTaskId(String tid) {
        this.taskId = tid;
        return this;
    }

    @Override
    public final AuthTokenContext.Builder setVehicleId(String vid) {
        this.vehicleId = vid;
        return this;
    }

    @Override
    public final AuthTokenContext buildInternal() {
        return new zzg(this.vehicleId, this.taskId, null);
    }
}
