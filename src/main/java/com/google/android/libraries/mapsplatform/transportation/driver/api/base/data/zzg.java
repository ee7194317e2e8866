/*
 * Holds an immutable AuthTokenContext of two optional ids, either of which may be null, and gives
 * it null-safe equals, hashCode and toString; toBuilder copies both ids into a zze.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

final class zzg extends AuthTokenContext {
    private final String vehicleId;
    private final String taskId;

    public zzg(String vehicleId, String taskId, zzf marker) {
        this.vehicleId = vehicleId;
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any AuthTokenContext and compares each id null-safely, so two nulls count as
        // equal and a null never equals a non-null id.
        if (obj instanceof AuthTokenContext) {
            AuthTokenContext that = (AuthTokenContext) obj;
            return (this.vehicleId == null
                    ? that.getVehicleId() == null
                    : this.vehicleId.equals(that.getVehicleId()))
                    && (this.taskId == null
                    ? that.getTaskId() == null
                    : this.taskId.equals(that.getTaskId()));
        }
        return false;
    }

    @Override
    public final String getTaskId() {
        return this.taskId;
    }

    @Override
    public final String getVehicleId() {
        return this.vehicleId;
    }

    @Override
    public final int hashCode() {
        // A null id adds 0. With both ids null the hash is 1000003 * 1000003 wrapped to int, which
        // is -721379959.
        int h$ = 1000003;
        h$ ^= this.vehicleId == null ? 0 : this.vehicleId.hashCode();
        h$ *= 1000003;
        h$ ^= this.taskId == null ? 0 : this.taskId.hashCode();
        return h$;
    }

    @Override
    public final AuthTokenContext.Builder toBuilder() {
        return new zze(this, null);
    }

    @Override
    public final String toString() {
        return "AuthTokenContext{"
                + "vehicleId=" + this.vehicleId
                + ", taskId=" + this.taskId
                + "}";
    }
}
