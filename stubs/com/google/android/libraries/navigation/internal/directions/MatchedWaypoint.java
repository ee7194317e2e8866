// Stand-in for the navigation SDK's matched waypoint proto.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.places.EntranceInfo;
import com.google.android.libraries.navigation.internal.places.PlaceDetails;

/** The matched waypoint. */
public final class MatchedWaypoint extends ProtoMessage<MatchedWaypoint, MatchedWaypoint.Builder> {
  public static final MatchedWaypoint DEFAULT_INSTANCE = new MatchedWaypoint();

  static {
    registerDefaultInstance(MatchedWaypoint.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public WaypointProto waypoint;
  public Extras extras;
  public String label = "";
  public WaypointLocation location;
  public int parkingDifficulty;
  public boolean customized;
  public ArrivalInfo arrivalInfo;
  public String description = "";
  public EntranceInfo entranceInfo;
  public PlaceDetails placeDetails;

  private MatchedWaypoint() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new MatchedWaypoint();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<MatchedWaypoint, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /** Extra waypoint data. */
  public static final class Extras extends ProtoMessage<Extras, Extras.Builder> {
    public static final Extras DEFAULT_INSTANCE = new Extras();

    static {
      registerDefaultInstance(Extras.class, DEFAULT_INSTANCE);
    }

    public String value = "";

    private Extras() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new Extras();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
        default: return null;
      }
    }

    /** Builder. */
    public static final class Builder extends ProtoMessageBuilder<Extras, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}
