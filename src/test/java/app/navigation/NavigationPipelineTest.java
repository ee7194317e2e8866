/*
 * Builds a NavigationManager through ServiceFactory with its own bus and clock. It then posts
 * vehicle, heading, speed and fix events on the bus and checks that the manager's heading and
 * speed trackers and its location filter react. Every bus feature maps to Runnable::run, which
 * runs a task on the calling thread. The assertions follow the posts directly, with no looper
 * idling.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.navigation.internal.aau.as;
import com.google.android.libraries.navigation.internal.bx.b_2;
import com.google.android.libraries.navigation.internal.bx.g_2;
import com.google.android.libraries.navigation.internal.bx.j_2;
import com.google.android.libraries.navigation.internal.bx.k_2;
import com.google.android.libraries.navigation.internal.jl.e_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationPipelineTest {
  static com.google.android.libraries.navigation.internal.es.k_2.a_2 fix(long elapsedMs) {
    return new com.google.android.libraries.navigation.internal.es.k_2.a_2().a(13.75, 100.5).a(5f).b(elapsedMs);
  }

  @Test
  public void managerFromFactoryFiltersAndTracksBusFixes() {
    e_2 bus = new e_2(feature -> Runnable::run);
    // c() always returns 10_000, so anything reading this clock sees one fixed time.
    com.google.android.libraries.navigation.internal.qg.a_2 clock = new com.google.android.libraries.navigation.internal.qg.a_2() {
      @Override public long c() { return 10_000; }
    };
    NavigationManager manager = ServiceFactory.create(RuntimeEnvironment::getApplication,
        () -> as.c(new com.google.android.libraries.navigation.internal.eo.f_2()),
        () -> new com.google.android.libraries.navigation.internal.jz.h_2(false),
        com.google.android.libraries.navigation.internal.jz.k_2::new,
        () -> as.c(new com.google.android.libraries.navigation.internal.iz.z_2()),
        com.google.android.libraries.navigation.internal.me.e_2::new,
        com.google.android.libraries.navigation.internal.uj.g_2::new,
        com.google.android.libraries.navigation.internal.uj.k_2::new,
        () -> bus, com.google.android.libraries.navigation.internal.nz.b_2::new, () -> clock,
        com.google.common.util.concurrent.MoreExecutors::newDirectExecutorService,
        () -> Runnable::run, android.os.Looper::getMainLooper,
        com.google.android.libraries.navigation.internal.nq.a_2::new,
        com.google.android.libraries.navigation.internal.nh.a_2::new, () -> null,
        com.google.android.libraries.navigation.internal.settings.d_2::new,
        com.google.android.libraries.navigation.internal.ju.a_2::new, () -> () -> as.c(0))
        .get().create(enabled -> {}, new NavigationManager.Options());
    List<Object> out = new ArrayList<>();
    // Both trackers write into out, so its order follows the posts below: heading first, then
    // speed.
    manager.headingTracker.setListener(out::add);
    manager.speedTracker.setListener(out::add);

    bus.a(new k_2(true, "Kia", "Ceed", null, null, null, "1", 0));
    bus.a(new b_2(90f));
    bus.a(new j_2(12f));
    // A fix at 5000 ms goes onto the bus before the filter is queried directly.
    bus.a(new g_2(fix(5000L).b(), 5000L));

    assertEquals(90f, ((com.google.android.libraries.navigation.internal.ev.b_2) out.get(0)).b, 0);
    assertEquals(12f, ((com.google.android.libraries.navigation.internal.ev.f_2) out.get(1)).b, 0);
    // After that fix, the filter accepts one at 4000 ms and rejects one at 6000 ms.
    assertTrue(manager.locationFilter.accept(fix(4000L)));
    assertFalse(manager.locationFilter.accept(fix(6000L)));
  }
}
