/*
 * Answers directions queries by running a RouteBackend on a BoundedExecutor and handing the
 * outcome to a ResultSink. getDirections wraps the offline RouteBackendApi supplier in a
 * DelegatingRouter and calls fetchCached. fetchCached builds a route request and a QueryInfo, then
 * submits a task that serializes the request and input, calls route, and turns the reply into the
 * response type. A ResultCallback delivers the response or an OfflineError to the sink, and the
 * caller gets a CancellableFuture for the task.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.directions.RouteProto;
import com.google.android.libraries.navigation.internal.taskqueue.BoundedExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.navigation.internal.geo.LatLngHolder;
import com.google.android.libraries.navigation.internal.nativeapi.RouteBackendApi;
import com.google.android.libraries.navigation.internal.params.RouteParams;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.ags.bg_2;
import com.google.android.libraries.navigation.internal.ags.Parser;
import com.google.android.libraries.navigation.internal.query.CancelHandle;
import com.google.android.libraries.navigation.internal.query.OfflineError;
import com.google.android.libraries.navigation.internal.query.ProtoHolder;
import com.google.android.libraries.navigation.internal.query.QueryBuilder;
import com.google.android.libraries.navigation.internal.query.QueryInfo;
import com.google.android.libraries.navigation.internal.query.ResultSink;
import com.google.android.libraries.navigation.internal.request.RouteRequestProto;
import com.google.android.libraries.navigation.internal.routing.RoutingProto;
import com.google.android.libraries.navigation.internal.service.DirectionsService;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DirectionsClient implements DirectionsService {
  private final ExecutorProvider sessionProvider;
  private final RequestBuilder requestBuilder;
  private final BoundedExecutor cache;
  private final Supplier<RouteBackendApi> offlineSupplier;

  public DirectionsClient(ExecutorProvider executorProvider, RequestBuilder builder, BoundedExecutor boundedExecutor, BoundedExecutor cache, Supplier<Object> supplier, Supplier<RouteBackendApi> offlineSupplier) {
    this.sessionProvider = executorProvider;
    this.requestBuilder = builder;
    this.cache = cache;
    this.offlineSupplier = offlineSupplier;
  }

  /**
   * The supplier is called inside the task, so the backend is obtained on the executor's thread
   * when the task runs, not at submission.
   */
  private final <Q extends ProtoMessage, S extends ProtoMessage> CancelHandle fetchCached(String str, BoundedExecutor boundedExecutor, Q input, RouteParams routeParams, Supplier<RouteBackend> supplier, Parser<S> protoSchema, ResultSink<Q, S> resultSink, SensorFeature sensorFeature) {
    // Built eagerly on the caller's thread from the destination. It supplies the QueryInfo
    // location and, serialized, the first argument to route.
    RouteRequestProto.RouteRequest buildRequestFor = requestBuilder.buildRequestFor(routeParams.destination);
    QueryBuilder builder = new QueryBuilder();
    builder.query = input;
    builder.options = routeParams.options;
    builder.holder = new ProtoHolder(null);
    QueryBuilder holder = builder.withVersion(1);
    RoutingProto.Waypoint waypoint;
    // A request without an origin falls back to the default Waypoint, so LatLngHolder gets a
    // default value rather than null.
    if (buildRequestFor.origin_ == null) {
      waypoint = RoutingProto.Waypoint.DEFAULT_INSTANCE;
    } else {
      waypoint = buildRequestFor.origin_;
    }
    holder.location = new LatLngHolder(waypoint);
    final QueryInfo build = holder.build();
    ListenableFuture submit = boundedExecutor.submit(str, () -> {
      byte[] bArr = supplier.get().route(buildRequestFor.toByteArray(), input.toByteArray());
      // A null reply becomes OfflineException with NO_RESPONSE, which ResultCallback maps back to
      // an OfflineError.
      if (bArr == null) {
        throw new OfflineException(OfflineError.NO_RESPONSE);
      }
      try {
        if (false) {
          throw (bg_2) null;
        }
        return protoSchema.a(bArr);
      } catch (bg_2 e) {
        // A bg_2 from protoSchema.a is reported as PARSE_ERROR, keeping the bg_2 as its cause.
        throw new OfflineException(OfflineError.PARSE_ERROR.withCause((Throwable) e));
      }
    });
    // The callback runs on the executor chosen for sensorFeature. If the provider returns null,
    // checkNotNull throws NullPointerException here, after the task has already been submitted.
    Futures.addCallback(submit, new ResultCallback(resultSink, build, boundedExecutor), Preconditions.checkNotNull(this.sessionProvider.getExecutor(sensorFeature)));
    return new CancellableFuture(submit);
  }

  /**
   * Logs th, then rethrows it wrapped in a RuntimeException inside a task on executor, so the
   * failure surfaces on that executor's thread rather than in the caller.
   */
  public static void reportError(Throwable th, Executor executor) {
    executor.execute(() -> {
      Logger2.logError(String.valueOf(th));
      throw new RuntimeException(th);
    });
  }

  @Override
  public final CancelHandle getDirections(RouteProto.RouteInfo routeInfo, RouteParams routeParams, ResultSink<RouteProto.RouteInfo, RouteProto.RouteResponse> resultSink, SensorFeature sensorFeature) {
    // The lambda fetches the RouteBackendApi each time the task runs. requireNonNull turns a
    // missing backend into a NullPointerException inside the task, which fails the future.
    return fetchCached("getDirections", cache, routeInfo, routeParams, () -> {
      RouteBackendApi routeBackendApi = offlineSupplier.get();
      Objects.requireNonNull(routeBackendApi);
      return new DelegatingRouter(routeBackendApi);
    }, (Parser) RouteProto.RouteResponse.DEFAULT_INSTANCE.dynamicMethod(7, null), resultSink, sensorFeature);
  }
}
