// Stand-in for the navigation SDK's directions request proto.
package com.google.android.libraries.navigation.internal.requests;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.clientinfo.ClientOptions;
import com.google.android.libraries.navigation.internal.directions.LocationContexts;
import com.google.android.libraries.navigation.internal.directions.RoutingParameters;
import com.google.android.libraries.navigation.internal.directions.TravelModeSpec;
import com.google.android.libraries.navigation.internal.directions.TripOptions;
import com.google.android.libraries.navigation.internal.routing.RoutingProto;
import com.google.android.libraries.navigation.internal.travel.RouteToken;
import java.util.ArrayList;
import java.util.List;

public final class NavRequests {
  private NavRequests() {}

  /** A directions request: its waypoints and routing options. */
  public static final class DirectionsRequest extends ProtoMessage<DirectionsRequest, DirectionsRequest.Builder> {
    public static final DirectionsRequest DEFAULT_INSTANCE = new DirectionsRequest();

    static {
      registerDefaultInstance(DirectionsRequest.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public int bitField1;
    public List<RoutingProto.Waypoint> waypoints = new ArrayList<>();
    public TravelModeSpec travelModeSpec;
    public RouteToken routeToken;
    public LocationContexts.Primary primaryContext;
    public LocationContexts.Secondary secondaryContext;
    public ClientOptions clientOptions;
    public RoutingParameters routingParameters;
    public TripOptions tripOptions;
    public boolean terrainEnabled;
    public int requestMode;
    public int locationAvoidance;

    private DirectionsRequest() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new DirectionsRequest();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
        default: return null;
      }
    }

    /** Builder. */
    public static final class Builder extends ProtoMessageBuilder<DirectionsRequest, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    /** RequestMode by wire number. */
    public enum RequestMode {
      DEFAULT(0),
      PREFETCH(1),
      REROUTE(2);

      public final int number;

      RequestMode(int number) {
        this.number = number;
      }

      public static RequestMode forNumber(int number) {
        for (RequestMode v : values()) {
          if (v.number == number) {
            return v;
          }
        }
        return null;
      }
    }
  }
}
