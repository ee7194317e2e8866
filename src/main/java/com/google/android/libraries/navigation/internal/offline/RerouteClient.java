/*
 * Runs reroute requests against a RerouteBackendApi on a BoundedExecutor and returns the parsed
 * RouteResponse as a future. The request, location, route info, previous response and index go to
 * the backend's route inside a task named getReroute. Failures become BackendException with
 * INTERNAL. RerouteMapper turns a rejected submission into an UNAVAILABLE BackendException.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.android.libraries.navigation.internal.backend.BackendException;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.directions.LatLngProto;
import com.google.android.libraries.navigation.internal.directions.RouteProto;
import com.google.android.libraries.navigation.internal.taskqueue.BoundedExecutor;
import com.google.android.libraries.navigation.internal.nativeapi.RerouteBackendApi;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.ags.bg_2;
import com.google.android.libraries.navigation.internal.request.RouteRequestProto;
import com.google.android.libraries.navigation.internal.service.RerouteService;
import com.google.android.libraries.navigation.internal.status.ErrorCode;

public final class RerouteClient implements RerouteService {
  private final BoundedExecutor client;
  private final Supplier<? extends RerouteBackendApi> backend;

  public RerouteClient(BoundedExecutor executor, Supplier<? extends RerouteBackendApi> supplier) {
    this.client = executor;
    this.backend = supplier;
  }

  /**
   * Always throws, so when RerouteMapper calls it as an AsyncFunction result, the thrown exception
   * fails the derived future.
   */
  public static ListenableFuture rejectBusy() throws BackendException {
    throw new BackendException(ErrorCode.UNAVAILABLE, "too busy");
  }

  @Override
  public final ListenableFuture<RouteProto.RouteResponse> reroute(RouteRequestProto.RouteRequest request, LatLngProto latLngProto, RouteProto.RouteInfo routeInfo, RouteProto.RouteResponse response, int index) {
    // Only BoundedExecutor.RejectedTaskException is caught and remapped, on the client's executor;
    // other failures reach the caller unchanged.
    return FluentFuture.from(client.submit("getReroute", () -> {
      // backend.get() is evaluated when the task runs, not when reroute is called.
      byte[] bArr = backend.get().route(request.toByteArray(), latLngProto.toByteArray(), routeInfo.toByteArray(), response.toByteArray(), index);
      if (bArr == null) {
        throw new BackendException(ErrorCode.INTERNAL, "null response from backend");
      }
      try {
        if (false) {
          throw (bg_2) null;
        }
        return new ProtoMessage.DefaultInstanceParser<>(RouteProto.RouteResponse.DEFAULT_INSTANCE).a(bArr);
      } catch (bg_2 e) {
        throw new BackendException(ErrorCode.INTERNAL, e);
      }
    })).catchingAsync(BoundedExecutor.RejectedTaskException.class, RerouteMapper.INSTANCE, client.executor);
  }
}
