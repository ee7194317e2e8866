// Stand-in for the navigation SDK's waypoint result proto.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The waypoint result. */
public final class WaypointResult extends ProtoMessage<WaypointResult, WaypointResult.Builder> {
  public static final WaypointResult DEFAULT_INSTANCE = new WaypointResult();

  static {
    registerDefaultInstance(WaypointResult.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public int status;
  public MatchedWaypoint entity;
  public ResultDetails details;
  public int chargingStationMatchingStatus;

  private WaypointResult() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new WaypointResult();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<WaypointResult, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /** Result details. */
  public static final class ResultDetails extends ProtoMessage<ResultDetails, ResultDetails.Builder> {
    public static final ResultDetails DEFAULT_INSTANCE = new ResultDetails();

    static {
      registerDefaultInstance(ResultDetails.class, DEFAULT_INSTANCE);
    }

    public String value = "";

    private ResultDetails() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new ResultDetails();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
        default: return null;
      }
    }

    /** Builder. */
    public static final class Builder extends ProtoMessageBuilder<ResultDetails, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }

  /** Status by wire number. */
  public enum Status {
    WAYPOINT_FOUND(0),
    WAYPOINT_FOUND_WITH_REFINEMENTS(1),
    WAYPOINT_NOT_FOUND(2);

    public final int number;

    Status(int number) {
      this.number = number;
    }

    public static Status forNumber(int number) {
      for (Status v : values()) {
        if (v.number == number) {
          return v;
        }
      }
      return null;
    }
  }

  /** ChargingStationMatchingStatus by wire number. */
  public enum ChargingStationMatchingStatus {
    UNKNOWN_CHARGING_STATION_MATCHING_STATUS(0),
    MATCHED(1);

    public final int number;

    ChargingStationMatchingStatus(int number) {
      this.number = number;
    }

    public static ChargingStationMatchingStatus forNumber(int number) {
      for (ChargingStationMatchingStatus v : values()) {
        if (v.number == number) {
          return v;
        }
      }
      return null;
    }
  }
}
