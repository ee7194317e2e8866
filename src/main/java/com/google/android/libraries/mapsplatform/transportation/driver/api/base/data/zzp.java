/*
 * Holds one immutable VehicleStop, made of its task list, waypoint and int stop state, normally
 * from zzn.buildInternal, which guarantees the list and waypoint are non-null. equals, hashCode
 * and toString cover all three fields, and toBuilder reverses construction by seeding a zzn.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import com.google.android.libraries.navigation.Waypoint;
import com.google.common.collect.ImmutableList;

final class zzp extends VehicleStop {
    private final ImmutableList<TaskInfo> taskInfoList;
    private final Waypoint waypoint;
    private final int vehicleStopState;

    public zzp(
            ImmutableList<TaskInfo> taskInfoList,
            Waypoint waypoint,
            int vehicleStopState,
            zzo unused) {
        this.taskInfoList = taskInfoList;
        this.waypoint = waypoint;
        this.vehicleStopState = vehicleStopState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof VehicleStop) {
            VehicleStop that = (VehicleStop) obj;
            // Matches any VehicleStop through its getters. List equality follows the List
            // contract, so the same tasks in a different order make the stops unequal.
            return this.taskInfoList.equals(that.getTaskInfoList())
                    && this.waypoint.equals(that.getWaypoint())
                    && this.vehicleStopState == that.getVehicleStopState();
        }
        return false;
    }

    @Override
    public final ImmutableList<TaskInfo> getTaskInfoList() {
        return this.taskInfoList;
    }

    @Override
    @VehicleStop.VehicleStopState
    public final int getVehicleStopState() {
        return this.vehicleStopState;
    }

    @Override
    public final Waypoint getWaypoint() {
        return this.waypoint;
    }

    @Override
    public final int hashCode() {
        int h$ = 1000003;
        h$ ^= this.taskInfoList.hashCode();
        h$ *= 1000003;
        h$ ^= this.waypoint.hashCode();
        h$ *= 1000003;
        // The state is xored in as its own int value with no final multiply, so stops that differ
        // only in state differ in the low bits of the hash.
        h$ ^= this.vehicleStopState;
        return h$;
    }

    @Override
    public final VehicleStop.Builder toBuilder() {
        return new zzn(this, null);
    }

    @Override
    public final String toString() {
        return "VehicleStop{"
                + "taskInfoList=" + this.taskInfoList
                + ", waypoint=" + this.waypoint
                + ", vehicleStopState=" + this.vehicleStopState
                + "}";
    }
}
