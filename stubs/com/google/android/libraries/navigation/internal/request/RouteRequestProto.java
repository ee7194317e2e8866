// Stand-in for the navigation SDK's route request proto.
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.DefaultOptions;
import com.google.android.libraries.navigation.internal.routing.RoutingProto;

public final class RouteRequestProto {
  private RouteRequestProto() {}

  /** A directions request. */
  public static final class RouteRequest extends ProtoMessage<RouteRequest, RouteRequest.Builder> {
    public static final RouteRequest DEFAULT_INSTANCE = new RouteRequest();

    static {
      registerDefaultInstance(RouteRequest.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public String locale_ = "";
    public String accountName_ = "";
    public RoutingProto.Waypoint origin_;
    public RoutingProto.Waypoint destination_;
    public String sessionId_ = "";
    public DefaultOptions options_;
    public boolean includeTraffic_;

    private RouteRequest() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new RouteRequest();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
        default: return null;
      }
    }

    /** Builder. */
    public static final class Builder extends ProtoMessageBuilder<RouteRequest, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}
