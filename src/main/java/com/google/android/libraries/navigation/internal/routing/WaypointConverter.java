/*
 * Converts waypoint protos and waypoint lookup results into immutable lists of Waypoint objects.
 * convertWaypoints maps each proto through Waypoint.fromProto. convertWaypointList runs each
 * result through buildWaypoint, which starts from the matched entity's waypoint proto. It then
 * overlays fields from the entity and the result, a display name, and the results-wide
 * description. buildWaypoint rejects results whose status is not found or whose entity lacks its
 * lowest flag bit, and convertWaypointList then throws rather than skipping them.
 */
package com.google.android.libraries.navigation.internal.routing;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.places.ParkingDifficulty;
import com.google.android.libraries.navigation.internal.places.PlaceDetails;
import com.google.android.libraries.navigation.internal.places.EntranceInfo;
import com.google.android.libraries.navigation.internal.directions.NavigationTarget;
import com.google.android.libraries.navigation.internal.directions.ArrivalInfo;
import com.google.android.libraries.navigation.internal.directions.MatchedWaypoint;
import com.google.android.libraries.navigation.internal.directions.WaypointLocation;
import com.google.android.libraries.navigation.internal.directions.WaypointProto;
import com.google.android.libraries.navigation.internal.directions.WaypointResult;
import com.google.android.libraries.navigation.internal.waypoints.Waypoint;
import com.google.android.libraries.navigation.internal.waypoints.WaypointDisplayNames;
import com.google.android.libraries.navigation.internal.waypoints.WaypointResults;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class WaypointConverter {
    /**
     * Keeps the order of the results and passes the same results-wide description to every entry.
     * An empty result set gives an empty list.
     */
    public static ImmutableList<Waypoint> convertWaypointList(WaypointResults results, Context context) {
        ImmutableList.Builder<Waypoint> builder = new ImmutableList.Builder<>();
        for (int i = 0; i < results.getResultCount(); i++) {
            Waypoint buildWaypoint = buildWaypoint(results.getDescription(), results.getResult(i), context);
            // buildWaypoint returns null for a rejected result, so this throws
            // NullPointerException and no partial list is returned.
            Preconditions.checkNotNull(buildWaypoint);
            builder.add(buildWaypoint);
        }
        return builder.build();
    }

    public static ImmutableList<Waypoint> convertWaypoints(List<WaypointProto> list, Context context) {
        ImmutableList.Builder<Waypoint> builder = new ImmutableList.Builder<>();
        for (int i = 0; i < list.size(); i++) {
            // fromProto is called once per element, in list order.
            builder.add(Waypoint.fromProto(list.get(i), context));
        }
        return builder.build();
    }

    /**
     * Returns null unless the status is WAYPOINT_FOUND or WAYPOINT_FOUND_WITH_REFINEMENTS and the
     * entity has its lowest flag bit set. Each read of result.entity falls back to
     * MatchedWaypoint.DEFAULT_INSTANCE when the entity is null.
     */
    private static Waypoint buildWaypoint(String str, WaypointResult result, Context context) {
        WaypointResult.Status status = WaypointResult.Status.forNumber(result.status);
        if (status == null) {
            status = WaypointResult.Status.WAYPOINT_FOUND;
        }
        // A status number that forNumber does not recognize becomes WAYPOINT_FOUND and passes.
        // WAYPOINT_FOUND_WITH_REFINEMENTS passes through the second lookup, and any other known
        // status returns null.
        if (status != WaypointResult.Status.WAYPOINT_FOUND) {
            WaypointResult.Status refinedStatus = WaypointResult.Status.forNumber(result.status);
            if (refinedStatus == null) {
                refinedStatus = WaypointResult.Status.WAYPOINT_FOUND;
            }
            if (refinedStatus != WaypointResult.Status.WAYPOINT_FOUND_WITH_REFINEMENTS) {
                return null;
            }
        }
        MatchedWaypoint entity = result.entity;
        if (((entity == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity).bitField0 & 1) == 0) {
            return null;
        }
        WaypointProto waypointProto = (entity == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity).waypoint;
        if (waypointProto == null) {
            waypointProto = WaypointProto.DEFAULT_INSTANCE;
        }
        WaypointProto sourceWaypoint = (entity == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity).waypoint;
        // Each step below overlays one field on the Waypoint from fromProto, most of them only
        // when their flag bit in the entity or the result is set.
        Waypoint.Builder builder = Waypoint.fromProto(sourceWaypoint == null ? WaypointProto.DEFAULT_INSTANCE : sourceWaypoint, context).toBuilder();
        // A display name from WaypointDisplayNames is applied only when this bit in the waypoint
        // proto is clear.
        if ((waypointProto.bitField0 & 256) == 0) {
            applyDisplayName(context, builder, result);
        }
        MatchedWaypoint entity2 = result.entity;
        if (((entity2 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity2).bitField0 & 256) != 0) {
            MatchedWaypoint.Extras extras = (entity2 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity2).extras;
            builder.setExtras(extras == null ? MatchedWaypoint.Extras.DEFAULT_INSTANCE : extras);
        }
        MatchedWaypoint entity3 = result.entity;
        // The label is set on every path, with no flag check.
        builder.setLabel((entity3 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity3).label);
        MatchedWaypoint entity4 = result.entity;
        if (((entity4 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity4).bitField0 & 2) != 0) {
            WaypointLocation location = (entity4 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity4).location;
            builder.setLocation(location == null ? WaypointLocation.DEFAULT_INSTANCE : location);
        }
        MatchedWaypoint entity5 = result.entity;
        if (((entity5 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity5).bitField0 & 1024) != 0) {
            ParkingDifficulty parkingDifficulty = ParkingDifficulty.forNumber((entity5 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity5).parkingDifficulty);
            if (parkingDifficulty == null) {
                parkingDifficulty = ParkingDifficulty.UNKNOWN_PARKING_DIFFICULTY;
            }
            builder.setParkingDifficulty(parkingDifficulty);
        }
        MatchedWaypoint entity6 = result.entity;
        // This runs after applyDisplayName, so when the bit is set, the entity's customized value
        // replaces the true that applyDisplayName may have set.
        if (((entity6 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity6).bitField0 & 8192) != 0) {
            builder.setCustomized((entity6 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity6).customized);
        }
        if ((result.bitField0 & 64) != 0) {
            WaypointResult.ResultDetails details = result.details;
            if (details == null) {
                details = WaypointResult.ResultDetails.DEFAULT_INSTANCE;
            }
            builder.setResultDetails(details);
        }
        // This flag is read from the waypoint proto, not from the entity or the result.
        if ((waypointProto.bitField0 & 131072) != 0) {
            NavigationTarget navigationTarget = waypointProto.navigationTarget;
            if (navigationTarget == null) {
                navigationTarget = NavigationTarget.DEFAULT_INSTANCE;
            }
            builder.setNavigationTarget(navigationTarget);
        }
        MatchedWaypoint entity7 = result.entity;
        // setArrivalInfo is called on every path, with null when the entity's arrival info bit is
        // clear.
        ArrivalInfo arrivalInfo = null;
        if (((entity7 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity7).bitField0 & 2048) != 0) {
            arrivalInfo = (entity7 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity7).arrivalInfo;
            if (arrivalInfo == null) {
                arrivalInfo = ArrivalInfo.DEFAULT_INSTANCE;
            }
        }
        builder.setArrivalInfo(arrivalInfo);
        MatchedWaypoint entity8 = result.entity;
        // The entity's description is set first, so it stands when the results-wide one is null or
        // empty.
        builder.setDescription((entity8 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity8).description);
        // The results-wide description, when there is one, is the one every entry keeps.
        if (!Strings.isNullOrEmpty(str)) {
            builder.setDescription(str);
        }
        MatchedWaypoint entity9 = result.entity;
        if (((entity9 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity9).bitField0 & 32768) != 0) {
            EntranceInfo entranceInfo = (entity9 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity9).entranceInfo;
            if (entranceInfo == null) {
                entranceInfo = EntranceInfo.DEFAULT_INSTANCE;
            }
            builder.setEntranceInfo(entranceInfo);
        }
        MatchedWaypoint entity10 = result.entity;
        if (((entity10 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity10).bitField0 & 65536) != 0) {
            PlaceDetails placeDetails = (entity10 == null ? MatchedWaypoint.DEFAULT_INSTANCE : entity10).placeDetails;
            if (placeDetails == null) {
                placeDetails = PlaceDetails.DEFAULT_INSTANCE;
            }
            builder.setPlaceDetails(placeDetails);
        }
        if ((result.bitField0 & 128) != 0) {
            // An unrecognized status number becomes UNKNOWN_CHARGING_STATION_MATCHING_STATUS.
            WaypointResult.ChargingStationMatchingStatus matchingStatus = WaypointResult.ChargingStationMatchingStatus.forNumber(result.chargingStationMatchingStatus);
            if (matchingStatus == null) {
                matchingStatus = WaypointResult.ChargingStationMatchingStatus.UNKNOWN_CHARGING_STATION_MATCHING_STATUS;
            }
            builder.chargingStationMatchingStatus = matchingStatus;
        }
        return builder.build();
    }

    /**
     * A null or empty name from WaypointDisplayNames leaves the builder unchanged; otherwise the
     * name is set and the waypoint is marked customized.
     */
    public static void applyDisplayName(Context context, Waypoint.Builder builder, WaypointResult result) {
        String displayName = WaypointDisplayNames.getDisplayName(context, result);
        if (Strings.isNullOrEmpty(displayName)) {
            return;
        }
        builder.setDisplayName(displayName).setCustomized(true);
    }
}
