/*
 * Sends an asynchronous RPC through a Cronet engine to a test server started per test. It checks
 * the headers the server receives, the parsed response, the server-timing value recorded
 * afterwards, and that a redirect response fails the call. setUp starts the server and keeps its
 * base URL, and tearDown stops it. send points the stored server URL setting at a path on that
 * server, builds the RPC with the request and its collaborators, and returns the future. The
 * server keeps each received header map in requests and each duration in durations, and the tests
 * read both by index once the future settles.
 */
package com.google.android.libraries.navigation.internal.gmmrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.abx.z_2;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ahy.ag_2;
import com.google.android.libraries.navigation.internal.crash.as;
import com.google.android.libraries.navigation.internal.gmmserver.GmmLoopbackServer;
import com.google.android.libraries.navigation.internal.jv.e_2;
import com.google.android.libraries.navigation.internal.kl.o_2;
import com.google.android.libraries.navigation.internal.km.d_2;
import com.google.android.libraries.navigation.internal.ku.ab;
import com.google.android.libraries.navigation.internal.ku.af_2;
import com.google.android.libraries.navigation.internal.logproto.RequestLogProto;
import com.google.android.libraries.navigation.internal.providers.ak_2;
import com.google.android.libraries.navigation.internal.providers.t_2;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.settings.Setting;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.chromium.net.CronetEngine;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavGmmRpcTest {
  /**
   * start returns the base URL that send appends a path to.
   */
  private final GmmLoopbackServer server = new GmmLoopbackServer();
  /**
   * The same instance handed to every RPC is queried after the call, so it is held here rather
   * than created inside send.
   */
  private final com.google.android.libraries.navigation.internal.nq.a_2 recorder =
      new com.google.android.libraries.navigation.internal.nq.a_2();
  private PreferenceStore settings;
  private String url;

  @Before
  public void setUp() throws Exception {
    // The URL must be set before any test calls send, which builds the endpoint setting from it.
    url = server.start();
    Context context = RuntimeEnvironment.getApplication();
    settings = new PreferenceStore(context);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  private ListenableFuture<RequestLogProto.Event> send(String path, RequestLogProto.Event request) {
    // The endpoint is chosen only through this setting, which the RPC reaches through the settings
    // object passed below; the tests use the paths "gmm" and "redirect".
    settings.setString(Setting.GMM_SERVER_URL, url + path);
    // One serializer is created per call, and the supplier lambda returns that same instance every
    // time it is asked.
    e_2 serializer = new e_2();
    // The header-name set lists Authorization and X-Device-Elapsed-Time only; X-Unlisted, added to
    // the headers below, is outside it and is expected to be absent at the server.
    AsyncGmmServerProtocolRpc<RequestLogProto.Event> rpc = new AsyncGmmServerProtocolRpc<>(
        request, new CronetEngine.Builder(RuntimeEnvironment.getApplication()).build(),
        new com.google.android.libraries.navigation.internal.jy.j_2(settings), new ak_2("app", "1"),
        new ab("gmm", Set.of("Authorization", "X-Device-Elapsed-Time")),
        new d_2(ag_2.a_2.DIRECTIONS_REQUEST, new ar.a_2<>(RequestLogProto.Event.DEFAULT_INSTANCE), false, null),
        () -> serializer, new t_2(), new com.google.android.libraries.navigation.internal.qg.a_2(), recorder,
        new com.google.android.libraries.navigation.internal.nq.h_2(), null, z_2.INSTANCE, "api-key");
    af_2 headers = new af_2(null).put("Authorization", "t0k").put("X-Device-Elapsed-Time", "42")
        .put("X-Unlisted", "dropped");
    // Returns without waiting; callers block on the future with a ten-second limit.
    return rpc.a(headers, new o_2());
  }

  @Test
  public void postsWithHeadersAndReadsServerTiming() throws Exception {
    RequestLogProto.Event.Builder b = RequestLogProto.Event.DEFAULT_INSTANCE.createBuilder();
    // The client id is written straight into the builder's instance and is expected back in the
    // response, which shows the body made the round trip.
    b.instance.clientId = "route-7";
    RequestLogProto.Event response = send("gmm", b.build()).get(10, TimeUnit.SECONDS);

    assertEquals("route-7", response.clientId);
    // Index 0 is the only request made in this test.
    Map<String, List<String>> received = server.requests.get(0);
    // The token is sent as "t0k" but arrives with a "Bearer " prefix added.
    assertEquals(List.of("Bearer t0k"), received.get("Authorization"));
    // The last constructor argument of the RPC reaches the server as this header.
    assertEquals(List.of("api-key"), received.get("X-Google-Maps-Mobile-API"));
    assertEquals(List.of("42"), received.get("X-Device-Elapsed-Time"));
    assertEquals(List.of("application/binary"), received.get("Content-Type"));
    assertNull(received.get("X-Unlisted"));
    as serverTiming = (as) recorder.a(
        com.google.android.libraries.navigation.internal.ns.ak_2.h(RequestLogProto.Event.class));
    // The recorded value must equal the server's first measured duration rounded with Math.round,
    // so a duration of 12.6 would have to be recorded as 13.
    assertEquals(List.of(Math.round(server.durations.get(0))), serverTiming.values());
  }

  @Test
  public void refusesARedirect() throws Exception {
    ListenableFuture<RequestLogProto.Event> future = send("redirect", RequestLogProto.Event.DEFAULT_INSTANCE);
    // The "redirect" path's response is expected to fail the future rather than be followed.
    assertThrows(ExecutionException.class, () -> future.get(10, TimeUnit.SECONDS));
    // A single received request means no follow-up request reached this server.
    assertEquals(1, server.requests.size());
    future.cancel(true);
  }
}
