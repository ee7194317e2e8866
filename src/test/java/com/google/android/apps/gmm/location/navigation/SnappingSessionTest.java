/*
 * Checks that a SnappingSession records bus events while attached to a bus, along with route and
 * guidance changes. It hands those lines to traces::add when fetchTrace is called.
 */
package com.google.android.apps.gmm.location.navigation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.android.libraries.navigation.internal.abn.bm;
import com.google.android.libraries.navigation.internal.bx.k_2;
import com.google.android.libraries.navigation.internal.jl.e_2;
import com.google.android.libraries.navigation.internal.uj.g_2;
import com.google.android.libraries.navigation.internal.uj.n_2;
import com.google.android.libraries.navigation.internal.vm.a_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SnappingSessionTest {
  @Test
  public void busAndRouteEventsReachTheTracerUntilDetached() {
    e_2 bus = new e_2(feature -> Runnable::run);
    List<bm> traces = new ArrayList<>();
    com.google.android.libraries.navigation.internal.uj.k_2 guidance = new com.google.android.libraries.navigation.internal.uj.k_2();
    g_2 route = new g_2();
    // traces::add receives what fetchTrace produces. route and guidance are passed in here rather
    // than through the bus.
    SnappingSession session = new SnappingSession(0, 50f, 5f, traces::add, 60_000,
        new com.google.android.libraries.navigation.internal.qg.a_2(), guidance, route, Runnable::run);
    session.attach(bus);

    bus.a(new k_2(true, "Kia", "Ceed", null, null, null, "1", 177));
    bus.a(new a_2(42));
    route.b(n_2.OFF_ROUTE);
    guidance.b(com.google.android.libraries.navigation.internal.uj.k_2.b_2.ON);
    // Segment 43 is posted after detach and is missing from the trace. The four earlier events
    // appear in the order they happened, with 177 from the status event shown as flags.
    session.detach(bus);
    bus.a(new a_2(43));
    session.fetchTrace();

    assertEquals(List.of("status connected=true flags=177", "segment 42", "off route", "guidance on"), traces.get(0).b);
  }
}
