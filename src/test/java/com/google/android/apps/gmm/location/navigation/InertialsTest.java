/*
 * Drives InertialsReporter with a clock fixed at now, a bus whose features run inline, a store and
 * metrics. A location update must come out as one a_2 event on the bus, caught by sub into motion.
 * Posting x_2 on the bus must then add no motion event but save one record to the store.
 */
package com.google.android.apps.gmm.location.navigation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.navigation.NavigationSubscriber;
import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.eq.a_2;
import com.google.android.libraries.navigation.internal.es.k_2;
import com.google.android.libraries.navigation.internal.jl.e_2;
import com.google.android.libraries.navigation.internal.location.x_2;
import com.google.android.libraries.navigation.internal.providers.ab;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InertialsTest {
  /**
   * 200_000 is what the clock's c() returns throughout the test.
   */
  long now = 200_000;

  @Test
  public void reporterPublishesMotionAndSavesStateFromBusEvents() {
    e_2 bus = new e_2(feature -> Runnable::run);
    List<a_2> motion = new ArrayList<>();
    // sub appends each event it gets to motion. The next line registers it on the bus with motion
    // and a_2.class.
    com.google.android.libraries.navigation.internal.jl.a_2<List<a_2>> sub =
        new com.google.android.libraries.navigation.internal.jl.a_2<List<a_2>>(a_2.class, motion, SensorFeature.LOCATION_DISPATCHER) {
          @Override public void a(com.google.android.libraries.navigation.internal.jm.a_2 event) { motion.add((a_2) event); }
        };
    bus.a(motion, (ew) new ew.b_2<Class<?>, Object>().b(a_2.class, sub).a());
    com.google.android.libraries.navigation.internal.nz.b_2 store = new com.google.android.libraries.navigation.internal.nz.b_2();
    InertialsReporter reporter = new InertialsReporter(new com.google.android.libraries.navigation.internal.qg.a_2() {
          @Override public long c() { return now; }
        }, bus, store, new com.google.android.libraries.navigation.internal.nq.a_2(),
        new com.google.android.libraries.navigation.internal.jz.h_2(false));
    // The reporter is registered on the same bus it publishes to.
    NavigationSubscriber.register(bus, reporter);

    reporter.onLocationUpdate(new k_2.a_2().a(13.75, 100.5).b(12f));
    // The published event carries the update's 12f under a.d and its latitude under a.h.b.
    assertEquals(12f, motion.get(0).a.d, 0);
    assertEquals(13.75, motion.get(0).a.h.b, 1e-6);

    bus.a(new x_2());
    assertEquals(1, motion.size());
    // The saved record's key is the InertialState class name.
    assertEquals("com.google.android.apps.gmm.location.navigation.InertialState", ((ab) store.records.get(0)).key);
  }
}
