/*
 * Checks that a connectivity tracker, once the platform has reported a Wi-Fi network as available,
 * writes one log event for a finished request. That event carries the network type, status code,
 * request type and client id. Robolectric's shadow connectivity manager is given capabilities for
 * a network, and each registered network callback is then told that network is available. The
 * tracker's logger appends every uploaded byte array to a list, and the test parses the first
 * entry back into an event to compare its fields.
 */
package com.google.android.libraries.navigation.internal.connectivity2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.apirequest.ApiRequestProto;
import com.google.android.libraries.navigation.internal.eventlog.LoggerConfig;
import com.google.android.libraries.navigation.internal.logproto.RequestLogProto;
import com.google.android.libraries.navigation.internal.network.NetworkType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavConnectivityTrackerTest {
  @Test
  public void logsTheNetworkTypeOfACompletedRequest() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The logger config's sink adds each serialized event here, so the test inspects exactly the
    // bytes that would be uploaded.
    List<byte[]> uploaded = new ArrayList<>();
    ConnectivityTracker tracker = new ConnectivityTracker(context,
        RequestLogProto.Event.SessionType.NAVIGATION, "client", new LoggerConfig(uploaded::add));
    ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
    Network network = ShadowNetwork.newInstance(7);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    // Capabilities are registered before any callback runs, so they are already in place when a
    // callback reacts to the network.
    shadowOf(cm).setNetworkCapabilities(network, caps);
    // Every callback registered with the manager by this point is notified, so the tracker has to
    // be built before this loop for its own callback to be reached.
    for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
      cb.onAvailable(network);
    }

    // Starting a DIRECTIONS request and completing it with status 200 is what produces the
    // uploaded event read below.
    tracker.startTracking(ApiRequestProto.Request.RequestType.DIRECTIONS).onComplete(200);

    RequestLogProto.Event event =
        new ar.a_2<>(RequestLogProto.Event.DEFAULT_INSTANCE).a(uploaded.get(0));
    // The event stores the network type as a number, so it is compared with the enum constant's
    // number rather than the constant.
    assertEquals(NetworkType.WIFI.number, event.networkType);
    assertEquals(200, event.status);
    assertEquals(ApiRequestProto.Request.RequestType.DIRECTIONS.number, event.requestType);
    assertEquals("client", event.clientId);
  }
}
