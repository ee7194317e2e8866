// Stand-in for the navigation SDK's routing parameters proto.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.travel.PassSettings;
import java.util.ArrayList;
import java.util.List;

/** Routing parameters. */
public final class RoutingParameters extends ProtoMessage<RoutingParameters, RoutingParameters.Builder> {
  public static final RoutingParameters DEFAULT_INSTANCE = new RoutingParameters();

  static {
    registerDefaultInstance(RoutingParameters.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public TrafficSettings trafficSettings;
  public boolean detailedErrorEnums;
  public boolean graduatedTrafficPenalty;
  public WaypointBehavior waypointBehavior;
  public List<FeatureRequest> featureRequests = new ArrayList<>();
  public PassSettings passSettings;
  public TrafficReportRequest trafficReport;

  private RoutingParameters() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new RoutingParameters();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<RoutingParameters, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /** Traffic settings. */
  public static final class TrafficSettings extends ProtoMessage<TrafficSettings, TrafficSettings.Builder> {
    public static final TrafficSettings DEFAULT_INSTANCE = new TrafficSettings();

    static {
      registerDefaultInstance(TrafficSettings.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public int trafficType;

    private TrafficSettings() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new TrafficSettings();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
        default: return null;
      }
    }

    /** Builder. */
    public static final class Builder extends ProtoMessageBuilder<TrafficSettings, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    /** TrafficType by wire number. */
    public enum TrafficType {
      TRAFFIC_UNKNOWN(0),
      TRAFFIC_REAL_TIME(1),
      TRAFFIC_HISTORICAL(2),
      TRAFFIC_NONE(3);

      public final int number;

      TrafficType(int number) {
        this.number = number;
      }

      public static TrafficType forNumber(int number) {
        for (TrafficType v : values()) {
          if (v.number == number) {
            return v;
          }
        }
        return null;
      }
    }
  }

  /** Waypoint behavior. */
  public static final class WaypointBehavior extends ProtoMessage<WaypointBehavior, WaypointBehavior.Builder> {
    public static final WaypointBehavior DEFAULT_INSTANCE = new WaypointBehavior();

    static {
      registerDefaultInstance(WaypointBehavior.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public boolean allowBackWaypoints;

    private WaypointBehavior() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new WaypointBehavior();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
        default: return null;
      }
    }

    /** Builder. */
    public static final class Builder extends ProtoMessageBuilder<WaypointBehavior, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }

  /** A requested feature and its mode. */
  public static final class FeatureRequest extends ProtoMessage<FeatureRequest, FeatureRequest.Builder> {
    public static final FeatureRequest DEFAULT_INSTANCE = new FeatureRequest();

    static {
      registerDefaultInstance(FeatureRequest.class, DEFAULT_INSTANCE);
    }

    public int featureId;
    public int mode;

    private FeatureRequest() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new FeatureRequest();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
        default: return null;
      }
    }

    /** Builder. */
    public static final class Builder extends ProtoMessageBuilder<FeatureRequest, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    /** Mode by wire number. */
    public enum Mode {
      MODE_UNSPECIFIED(0),
      ENABLED(1),
      DISABLED(2);

      public final int number;

      Mode(int number) {
        this.number = number;
      }

      public static Mode forNumber(int number) {
        for (Mode v : values()) {
          if (v.number == number) {
            return v;
          }
        }
        return null;
      }
    }
  }
}
