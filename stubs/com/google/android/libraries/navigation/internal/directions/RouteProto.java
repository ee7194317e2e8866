// Stand-in for the navigation SDK's directions protos: the route asked about and the directions response.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

public final class RouteProto {
  private RouteProto() {}

  /** The route a query is about. */
  public static final class RouteInfo extends ProtoMessage<RouteInfo, RouteInfo.Builder> {
    public static final RouteInfo DEFAULT_INSTANCE = new RouteInfo();

    static {
      registerDefaultInstance(RouteInfo.class, DEFAULT_INSTANCE);
    }

    public String routeToken = "";

    private RouteInfo() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new RouteInfo();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
        default: return null;
      }
    }

    /** Builder. */
    public static final class Builder extends ProtoMessageBuilder<RouteInfo, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setRouteToken(String token) {
        copyOnWrite();
        instance.routeToken = token;
        return this;
      }
    }
  }

  /** A directions response. */
  public static final class RouteResponse extends ProtoMessage<RouteResponse, RouteResponse.Builder> {
    public static final RouteResponse DEFAULT_INSTANCE = new RouteResponse();

    static {
      registerDefaultInstance(RouteResponse.class, DEFAULT_INSTANCE);
    }

    public String routeToken = "";
    public int distanceMeters;

    private RouteResponse() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new RouteResponse();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
        default: return null;
      }
    }

    /** Builder. */
    public static final class Builder extends ProtoMessageBuilder<RouteResponse, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setRouteToken(String token) {
        copyOnWrite();
        instance.routeToken = token;
        return this;
      }

      public Builder setDistanceMeters(int meters) {
        copyOnWrite();
        instance.distanceMeters = meters;
        return this;
      }
    }
  }
}
