// Stand-in for the navigation SDK's waypoint value: a position with its display and place data.
package com.google.android.libraries.navigation.internal.waypoints;

import android.content.Context;
import com.google.android.libraries.navigation.internal.directions.ArrivalInfo;
import com.google.android.libraries.navigation.internal.directions.MatchedWaypoint;
import com.google.android.libraries.navigation.internal.directions.NavigationTarget;
import com.google.android.libraries.navigation.internal.directions.WaypointLocation;
import com.google.android.libraries.navigation.internal.directions.WaypointProto;
import com.google.android.libraries.navigation.internal.directions.WaypointResult;
import com.google.android.libraries.navigation.internal.places.EntranceInfo;
import com.google.android.libraries.navigation.internal.places.ParkingDifficulty;
import com.google.android.libraries.navigation.internal.places.PlaceDetails;

/**
 * Waypoint values with final fields are made through Builder, and toBuilder copies every field
 * back into a new Builder for edits. In this stub fromProto ignores its context and keeps only the
 * proto's latitude, longitude and navigation target, leaving every other field null or false.
 * Builder has no setters for latitude, longitude or the charging status, so outside the package
 * only the public chargingStationMatchingStatus field can be set directly. build makes no checks.
 */
public final class Waypoint {
  public final double latitude;
  public final double longitude;
  public final String displayName;
  public final String label;
  public final String description;
  public final boolean customized;
  public final MatchedWaypoint.Extras extras;
  public final WaypointLocation location;
  public final ParkingDifficulty parkingDifficulty;
  public final WaypointResult.ResultDetails resultDetails;
  public final NavigationTarget navigationTarget;
  public final ArrivalInfo arrivalInfo;
  public final EntranceInfo entranceInfo;
  public final PlaceDetails placeDetails;
  public final WaypointResult.ChargingStationMatchingStatus chargingStationMatchingStatus;

  private Waypoint(Builder b) {
    latitude = b.latitude;
    longitude = b.longitude;
    displayName = b.displayName;
    label = b.label;
    description = b.description;
    customized = b.customized;
    extras = b.extras;
    location = b.location;
    parkingDifficulty = b.parkingDifficulty;
    resultDetails = b.resultDetails;
    navigationTarget = b.navigationTarget;
    arrivalInfo = b.arrivalInfo;
    entranceInfo = b.entranceInfo;
    placeDetails = b.placeDetails;
    chargingStationMatchingStatus = b.chargingStationMatchingStatus;
  }

  public static Waypoint fromProto(WaypointProto proto, Context context) {
    Builder b = new Builder();
    b.latitude = proto.latitude;
    b.longitude = proto.longitude;
    b.navigationTarget = proto.navigationTarget;
    return b.build();
  }

  public Builder toBuilder() {
    Builder b = new Builder();
    b.latitude = latitude;
    b.longitude = longitude;
    b.displayName = displayName;
    b.label = label;
    b.description = description;
    b.customized = customized;
    b.extras = extras;
    b.location = location;
    b.parkingDifficulty = parkingDifficulty;
    b.resultDetails = resultDetails;
    b.navigationTarget = navigationTarget;
    b.arrivalInfo = arrivalInfo;
    b.entranceInfo = entranceInfo;
    b.placeDetails = placeDetails;
    b.chargingStationMatchingStatus = chargingStationMatchingStatus;
    return b;
  }

  /** Builder. */
  public static final class Builder {
    double latitude;
    double longitude;
    String displayName;
    String label;
    String description;
    boolean customized;
    MatchedWaypoint.Extras extras;
    WaypointLocation location;
    ParkingDifficulty parkingDifficulty;
    WaypointResult.ResultDetails resultDetails;
    NavigationTarget navigationTarget;
    ArrivalInfo arrivalInfo;
    EntranceInfo entranceInfo;
    PlaceDetails placeDetails;
    public WaypointResult.ChargingStationMatchingStatus chargingStationMatchingStatus;

    public Builder setDisplayName(String v) { displayName = v; return this; }
    public Builder setLabel(String v) { label = v; return this; }
    public Builder setDescription(String v) { description = v; return this; }
    public Builder setCustomized(boolean v) { customized = v; return this; }
    public Builder setExtras(MatchedWaypoint.Extras v) { extras = v; return this; }
    public Builder setLocation(WaypointLocation v) { location = v; return this; }
    public Builder setParkingDifficulty(ParkingDifficulty v) { parkingDifficulty = v; return this; }
    public Builder setResultDetails(WaypointResult.ResultDetails v) { resultDetails = v; return this; }
    public Builder setNavigationTarget(NavigationTarget v) { navigationTarget = v; return this; }
    public Builder setArrivalInfo(ArrivalInfo v) { arrivalInfo = v; return this; }
    public Builder setEntranceInfo(EntranceInfo v) { entranceInfo = v; return this; }
    public Builder setPlaceDetails(PlaceDetails v) { placeDetails = v; return this; }

    public Waypoint build() {
      return new Waypoint(this);
    }
  }
}
