/*
 * Builds VehicleStop values from a task list, a waypoint and a stop state, and refuses to build
 * until all three are given; the result is a zzp. The copying constructor, used by zzp.toBuilder,
 * takes over all three values and sets the state flag.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import com.google.android.libraries.navigation.Waypoint;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class zzn extends VehicleStop.Builder {
    private ImmutableList taskInfoList;
    private Waypoint waypoint;
    private int vehicleStopState;
    // 1 once the vehicle stop state has been set, 0 otherwise.
    private byte initFlags;

    public zzn() {
    }

    public zzn(VehicleStop source, zzm marker) {
        this.taskInfoList = source.getTaskInfoList();
        this.waypoint = source.getWaypoint();
        this.vehicleStopState = source.getVehicleStopState();
        this.initFlags = (byte) 1;
    }

    /**
     * ImmutableList.copyOf throws NullPointerException on a null element, so a list holding nulls
     * fails here rather than at build time.
     */
    @Override
    public final VehicleStop.Builder setTaskInfoList(List<TaskInfo> list) {
        // The list is stored through ImmutableList.copyOf as an ImmutableList, the type the built stop holds and its getter
        // returns.
        this.taskInfoList = ImmutableList.copyOf(list);
        return this;
    }

    @Override
    public final VehicleStop.Builder setVehicleStopState(int state) {
        this.vehicleStopState = state;
        this.initFlags = (byte) 1;
        return this;
    }

    @Override
    public final VehicleStop.Builder setWaypoint(Waypoint wp) {
        if (null == wp) {
            throw new NullPointerException("Null waypoint");
        }
        this.waypoint = wp;
        return this;
    }

    @Override
    public final VehicleStop buildInternal() {
        String missing = "";
        if (this.taskInfoList == null) {
            missing += " taskInfoList";
        }
        if (this.waypoint == null) {
            missing += " waypoint";
        }
        // The state is a primitive int with no reserved unset value, so this flag, set by
        // setVehicleStopState or by the copying constructor, marks it as given. An empty task list
        // still counts as set.
        if ((this.initFlags & 1) == 0) {
            missing += " vehicleStopState";
        }
        if (missing.isEmpty()) {
            return new zzp(this.taskInfoList, this.waypoint, this.vehicleStopState, null);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
