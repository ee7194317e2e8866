/*
 * RerouteService that ignores all its arguments and returns an already-failed future carrying a
 * BackendException with UNIMPLEMENTED.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.android.libraries.navigation.internal.backend.BackendException;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.directions.LatLngProto;
import com.google.android.libraries.navigation.internal.directions.RouteProto;
import com.google.android.libraries.navigation.internal.request.RouteRequestProto;
import com.google.android.libraries.navigation.internal.service.RerouteService;
import com.google.android.libraries.navigation.internal.status.ErrorCode;

public final class UnimplementedRerouteClient implements RerouteService {
  @Override
  public final ListenableFuture<RouteProto.RouteResponse> reroute(RouteRequestProto.RouteRequest request, LatLngProto latLngProto, RouteProto.RouteInfo routeInfo, RouteProto.RouteResponse response, int index) {
    // A new exception is created on each call and is not thrown. Callers see it from get() wrapped
    // in an ExecutionException, or in a callback's onFailure.
    return Futures.immediateFailedFuture(new BackendException(ErrorCode.UNIMPLEMENTED));
  }
}
