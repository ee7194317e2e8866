// Stand-in for the navigation SDK's routing waypoint proto.
package com.google.android.libraries.navigation.internal.routing;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

public final class RoutingProto {
  private RoutingProto() {}

  /** A waypoint by its coordinates. */
  public static final class Waypoint extends ProtoMessage<Waypoint, Waypoint.Builder> {
    public static final Waypoint DEFAULT_INSTANCE = new Waypoint();

    static {
      registerDefaultInstance(Waypoint.class, DEFAULT_INSTANCE);
    }

    public double latitude;
    public double longitude;

    private Waypoint() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new Waypoint();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
        default: return null;
      }
    }

    /** Builder. */
    public static final class Builder extends ProtoMessageBuilder<Waypoint, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setLatLng(double latitude, double longitude) {
        copyOnWrite();
        instance.latitude = latitude;
        instance.longitude = longitude;
        return this;
      }
    }
  }
}
