// Stand-in for the navigation SDK's reroute service interface.
package com.google.android.libraries.navigation.internal.service;

import com.google.android.libraries.navigation.internal.directions.LatLngProto;
import com.google.android.libraries.navigation.internal.directions.RouteProto;
import com.google.android.libraries.navigation.internal.request.RouteRequestProto;
import com.google.common.util.concurrent.ListenableFuture;

public interface RerouteService {
  ListenableFuture<RouteProto.RouteResponse> reroute(RouteRequestProto.RouteRequest request, LatLngProto latLngProto,
      RouteProto.RouteInfo routeInfo, RouteProto.RouteResponse response, int index);
}
