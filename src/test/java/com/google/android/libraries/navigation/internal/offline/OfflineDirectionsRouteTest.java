/*
 * Checks DirectionsClient and RerouteClient against backends written as lambdas. Each client gets
 * new BoundedExecutor instances over one single-threaded pool, so backend calls run off the test
 * thread. Results reach the test either through a blocking queue that the ResultSink fills or
 * through the future that reroute returns. DirectionsClient builds a RouteRequest from the
 * RequestBuilder's origin, the RouteParams destination and the SettingsStore session id, sends it
 * with the serialized route info, and parses the reply. A null reply becomes an OfflineError of
 * kind NO_RESPONSE and unparseable bytes become PARSE_ERROR. RerouteClient sends the serialized
 * location and fails its future with a BackendException when the backend returns null.
 */
package com.google.android.libraries.navigation.internal.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.navigation.internal.account.AccountInfo;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.backend.BackendException;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.android.libraries.navigation.internal.concurrent.ListenableExecutors;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.directions.LatLngProto;
import com.google.android.libraries.navigation.internal.directions.RouteProto;
import com.google.android.libraries.navigation.internal.geo.RouteLocation;
import com.google.android.libraries.navigation.internal.geo.RouteSpec;
import com.google.android.libraries.navigation.internal.nativeapi.RouteBackendApi;
import com.google.android.libraries.navigation.internal.params.RouteParams;
import com.google.android.libraries.navigation.internal.query.OfflineError;
import com.google.android.libraries.navigation.internal.query.QueryInfo;
import com.google.android.libraries.navigation.internal.query.ResultSink;
import com.google.android.libraries.navigation.internal.request.RouteRequestProto.RouteRequest;
import com.google.android.libraries.navigation.internal.settings.SettingsStore;
import com.google.android.libraries.navigation.internal.taskqueue.BoundedExecutor;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineDirectionsRouteTest {
  /**
   * Every bounded task runs on this one thread. tearDown shuts it down so the thread does not
   * outlive the test.
   */
  private final ScheduledExecutorService pool = Executors.newSingleThreadScheduledExecutor();
  /**
   * Receives either a RouteResponse or an OfflineError from the sink, whichever the client
   * delivers, which is why its element type is Object.
   */
  private final LinkedBlockingQueue<Object> delivered = new LinkedBlockingQueue<>();
  private final ResultSink<RouteProto.RouteInfo, RouteProto.RouteResponse> sink = new ResultSink<>() {
    @Override
    public void deliver(QueryInfo query, RouteProto.RouteResponse result) {
      delivered.add(result);
    }

    @Override
    public void deliver(QueryInfo query, OfflineError error) {
      delivered.add(error);
    }
  };

  @After
  public void tearDown() {
    pool.shutdownNow();
  }

  /**
   * Each call builds a new BoundedExecutor over the shared pool, setting only the executor on the
   * builder.
   */
  private BoundedExecutor bounded() {
    BoundedExecutor.Builder builder = new BoundedExecutor.Builder();
    builder.executor = ListenableExecutors.listeningDecorator(pool);
    return builder.build();
  }

  private static RouteProto.RouteResponse response(String token) {
    return RouteProto.RouteResponse.DEFAULT_INSTANCE.newBuilder().setRouteToken(token).build();
  }

  /**
   * Makes one getDirections call and waits up to 5 seconds for whatever the sink receives. poll
   * returns null if nothing arrives in time.
   */
  private Object directions(RouteBackendApi backend, SettingsStore settings) throws Exception {
    // The inline provider runs the client's own steps on the calling thread; only the bounded
    // executors hand work to the pool.
    ExecutorProvider inline = new ExecutorProvider() {
      @Override
      public Executor getExecutor(SensorFeature feature) {
        return Runnable::run;
      }
    };
    // The origin 13.70, 100.50 comes from this RouteSpec and the destination 13.80, 100.60 from
    // RouteParams, as the assertions on sent[0] confirm.
    RequestBuilder requests = new RequestBuilder(() -> () -> new RouteSpec(13.70, 100.50), new AccountInfo("driver"), settings);
    DirectionsClient client = new DirectionsClient(inline, requests, bounded(), bounded(), () -> null, () -> backend);
    RouteProto.RouteInfo route = RouteProto.RouteInfo.DEFAULT_INSTANCE.newBuilder().setRouteToken("r-1").build();
    client.getDirections(route, new RouteParams(new RouteLocation(13.80, 100.60), null, "s"), sink, SensorFeature.NAVIGATION_INTERNAL);
    return delivered.poll(5, TimeUnit.SECONDS);
  }

  @Test
  public void directionsSendTheGivenRequestAndMapBackendFailures() throws Exception {
    SettingsStore settings = new SettingsStore();
    RouteRequest[] sent = new RouteRequest[1];
    Object result = directions((request, query) -> {
      try {
        // The backend parses the request bytes itself, so the assertions see what the client
        // actually serialized.
        sent[0] = new ProtoMessage.DefaultInstanceParser<>(RouteRequest.DEFAULT_INSTANCE).a(request);
        // Echoes the token from the query with "/ok" appended. The query token "r-1" gives
        // "r-1/ok", which shows that the route info arrives as the second argument.
        return response(new ProtoMessage.DefaultInstanceParser<>(RouteProto.RouteInfo.DEFAULT_INSTANCE).a(query).routeToken + "/ok").toByteArray();
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    }, settings);
    assertEquals("r-1/ok", ((RouteProto.RouteResponse) result).routeToken);
    assertEquals(13.80, sent[0].destination_.latitude, 0);
    assertEquals(13.70, sent[0].origin_.latitude, 0);
    // The session id comes from the same SettingsStore that was passed to RequestBuilder.
    assertEquals(settings.getSessionId(), sent[0].sessionId_);
    // Both failing calls reuse the same settings. Null bytes give NO_RESPONSE, and the one-byte
    // array that does not parse gives PARSE_ERROR.
    assertEquals("NO_RESPONSE", ((OfflineError) directions((request, query) -> null, settings)).kind);
    assertEquals("PARSE_ERROR", ((OfflineError) directions((request, query) -> new byte[] {42}, settings)).kind);
  }

  @Test
  public void rerouteSendsItsProtosAndFailsWithBackendException() throws Exception {
    byte[][] sent = new byte[1][];
    // The backend records the location bytes and returns null only when the index is 0. Any other
    // index gets a response whose token ends with that index.
    RerouteClient client = new RerouteClient(bounded(), () -> (request, location, route, previous, index) -> {
      sent[0] = location;
      return index == 0 ? null : response("again-" + index).toByteArray();
    });
    LatLngProto here = LatLngProto.DEFAULT_INSTANCE.newBuilder().setLatLng(13.75, 100.55).build();
    RouteProto.RouteResponse rerouted = client.reroute(RouteRequest.DEFAULT_INSTANCE, here,
        RouteProto.RouteInfo.DEFAULT_INSTANCE, response("old"), 2).get(5, TimeUnit.SECONDS);
    // The index 2 passed to reroute comes back in the token as "again-2".
    assertEquals("again-2", rerouted.routeToken);
    // The location reaches the backend as a serialized LatLngProto that parses back equal to here.
    assertEquals(here, new ProtoMessage.DefaultInstanceParser<>(LatLngProto.DEFAULT_INSTANCE).a(sent[0]));
    try {
      // Index 0 makes the backend return null, and get then throws an ExecutionException whose
      // cause is a BackendException.
      client.reroute(RouteRequest.DEFAULT_INSTANCE, here, RouteProto.RouteInfo.DEFAULT_INSTANCE, response("old"), 0).get(5, TimeUnit.SECONDS);
      // Reached only if get returns normally, which turns a missing failure into a test failure.
      throw new AssertionError("expected a failure");
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof BackendException);
    }
  }
}
