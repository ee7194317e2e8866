// Stand-in for the navigation SDK's waypoint location proto.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The waypoint location. */
public final class WaypointLocation extends ProtoMessage<WaypointLocation, WaypointLocation.Builder> {
  public static final WaypointLocation DEFAULT_INSTANCE = new WaypointLocation();

  static {
    registerDefaultInstance(WaypointLocation.class, DEFAULT_INSTANCE);
  }

  public double latitude;
  public double longitude;

  private WaypointLocation() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new WaypointLocation();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<WaypointLocation, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
