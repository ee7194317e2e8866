// Stand-in for the navigation SDK's waypoint proto.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The waypoint. */
public final class WaypointProto extends ProtoMessage<WaypointProto, WaypointProto.Builder> {
  public static final WaypointProto DEFAULT_INSTANCE = new WaypointProto();

  static {
    registerDefaultInstance(WaypointProto.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public double latitude;
  public double longitude;
  public NavigationTarget navigationTarget;

  private WaypointProto() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new WaypointProto();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<WaypointProto, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
