/*
 * Drives the navigation event bus and its subscribers on the test thread, with a fake clock whose
 * b and c return now. The tests cover subscribers routing events to their targets, a proxy
 * listener that must receive every bound event, the speed tracker emitting after its samples, and
 * the location matcher snapping fixes onto an indoor segment.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.geo.mapcore.api.model.an;
import com.google.android.libraries.navigation.internal.bx.j_2;
import com.google.android.libraries.navigation.internal.bx.k_2;
import com.google.android.libraries.navigation.internal.ev.f_2;
import com.google.android.libraries.navigation.internal.jl.e_2;
import com.google.android.libraries.navigation.internal.location.ac_2;
import com.google.android.libraries.navigation.internal.nq.a_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventDispatchTest {
  long now;
  final com.google.android.libraries.navigation.internal.qg.a_2 clock =
      new com.google.android.libraries.navigation.internal.qg.a_2() {
        @Override public long b() { return now; }
        @Override public long c() { return now; }
      };
  /**
   * Every feature gets Runnable::run as executor, so dispatched tasks run inline before the
   * assertions.
   */
  final e_2 bus = new e_2(feature -> Runnable::run);

  @Test
  public void subscribersDeliverBusEventsToTheirTargets() {
    List<Object> seen = new ArrayList<>();
    ActionSubscriber.register(bus, seen::add);
    SensorSubscriber2.subscribe(bus, new SensorEventHandler() {
      @Override public void onSensorEvent(com.google.android.libraries.navigation.internal.bx.e_2 e) { seen.add(e); }
      @Override public void onVehicleInfo(k_2 info) { seen.add(info); }
    });
    ac_2 speed = new ac_2(true, 3f);
    k_2 car = new k_2(true, "Kia", "Ceed", null, null, null, "1", 0);
    bus.a(speed);
    bus.a(car);
    bus.a(new j_2(5f));
    // The j_2 event reaches neither subscriber, so only speed and car appear, in posting order.
    assertEquals(List.of(speed, car), seen);
  }

  @Test
  public void navEventSubscriberHandsEveryBoundEventOn() {
    List<Object> seen = new ArrayList<>();
    // The proxy records the first argument of whichever listener method the subscriber calls.
    NavEventListener listener = (NavEventListener) java.lang.reflect.Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {NavEventListener.class}, (p, m, args) -> seen.add(args[0]));
    NavEventSubscriber.register(bus, listener);
    Object odometry = new com.google.android.libraries.navigation.internal.ey.t_2();
    Object gear = new com.google.android.libraries.navigation.internal.bx.h_2();
    // Both events, cast to jm.a_2, must arrive in posting order.
    bus.a((com.google.android.libraries.navigation.internal.jm.a_2) odometry);
    bus.a((com.google.android.libraries.navigation.internal.jm.a_2) gear);
    assertEquals(List.of(odometry, gear), seen);
  }

  @Test
  public void speedTrackerEmitsCalibratedSpeedAfter20Samples() {
    NavigationSpeedTracker tracker = new NavigationSpeedTracker(clock, bus);
    // The tracker both subscribes to the bus and is fed frames directly.
    DispatchSubscriber.subscribe(bus, tracker);
    List<f_2> out = new ArrayList<>();
    tracker.setListener(e -> out.add((f_2) e));
    bus.a(new k_2(true, "Kia", "Ceed", null, null, null, "1", 0));
    // Twenty-two frames 2 s apart: the bus carries 20 in each j_2, while each frame is built with
    // 22.
    for (int k = 1; k <= 22; k++) {
      now = k * 2000L;
      bus.a(new j_2(20f));
      com.google.android.libraries.navigation.internal.es.k_2.a_2 gps =
          new com.google.android.libraries.navigation.internal.es.k_2.a_2().b(22f);
      tracker.onFrame(gps);
    }
    // The first emission takes the bus's 20, and the last takes the frames' 22.
    assertEquals(20f, out.get(0).b, 1e-4);
    assertEquals(22f, out.get(out.size() - 1).b, 1e-3);
  }

  @Test
  public void matcherSnapsFixOntoIndoorSegment() {
    com.google.android.libraries.navigation.internal.jz.h_2 settings =
        new com.google.android.libraries.navigation.internal.jz.h_2(false);
    settings.E().e = new com.google.android.libraries.navigation.internal.ahy.bq.c_2();
    settings.E().e.c = true;
    LocationMatcher matcher = new LocationMatcher(settings, bus, new a_2(), null, clock);
    WorldPoint min = WorldPoint.fromLatLngDegrees(13.7500, 100.5000);
    WorldPoint max = WorldPoint.fromLatLngDegrees(13.7510, 100.5010);
    // One segment whose bounds run from min (13.7500, 100.5000) to max (13.7510, 100.5010).
    bus.a(new com.google.android.libraries.navigation.internal.sk.a_2(List.of(
        new com.google.android.libraries.navigation.internal.sl.a_2(new an(min, max)))));
    bus.a(new com.google.android.libraries.navigation.internal.fj.c_2(true));
    now = 1000;
    bus.a(new ac_2(true, 1f));

    com.google.android.libraries.navigation.internal.es.k_2.a_2 inside =
        new com.google.android.libraries.navigation.internal.es.k_2.a_2().a(13.7505, 100.5005).b(1000L);
    // A fix inside the bounds keeps e at 13.7505.
    matcher.a(inside);
    assertEquals(13.7505, inside.e, 0);

    now = 2000;
    com.google.android.libraries.navigation.internal.es.k_2.a_2 outside =
        new com.google.android.libraries.navigation.internal.es.k_2.a_2().a(13.7505, 100.5030).b(2000L);
    // A fix built with 100.5030, east of max, ends with f clamped to 100.5010 and e unchanged.
    matcher.a(outside);
    assertEquals(100.5010, outside.f, 1e-6);
    assertEquals(13.7505, outside.e, 1e-6);
    // The second entries of the raw and snapped lists must differ in longitude, so the raw list
    // keeps the fix as it came in.
    assertNotEquals(matcher.recentRawFixes.get(1).getLongitude(), matcher.recentSnappedFixes.get(1).getLongitude(), 1e-6);
  }
}
