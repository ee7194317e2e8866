/*
 * Checks that UncleanTerminationDetector leaves a marker file while a lifecycle is resumed. A
 * later detector with the same file name then reports that marker once and deletes it. Both
 * detectors use the app's files directory, so the second sees what the first left behind.
 */
package com.google.android.libraries.geo.crash.monitoring.DriverSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UncleanTerminationTest {
  @Test
  public void reportsMarkerLeftByEarlierRun() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File marker = new File(context.getFilesDir(), "unclean_marker");
    // The owner returns null, and the test moves the registry by hand with setCurrentState.
    LifecycleOwner owner = () -> null;
    LifecycleRegistry lifecycle = new LifecycleRegistry(owner);
    lifecycle.setCurrentState(Lifecycle.State.RESUMED);

    UncleanTerminationDetector firstRun = new UncleanTerminationDetector("unclean_marker");
    AtomicInteger reports = new AtomicInteger();
    firstRun.a(reports::incrementAndGet);
    // d returns true and creates the marker, with no report yet.
    assertTrue(firstRun.d(context, lifecycle));
    assertEquals(0, reports.get());
    assertTrue(marker.exists());

    // The process dies while resumed: the marker stays and the next run reports it.
    UncleanTerminationDetector nextRun = new UncleanTerminationDetector("unclean_marker");
    nextRun.a(reports::incrementAndGet);
    // A fresh registry that never moves past its first state still gets the earlier marker
    // reported once and removed.
    nextRun.d(context, new LifecycleRegistry(owner));
    assertEquals(1, reports.get());
    assertFalse(marker.exists());

    lifecycle.setCurrentState(Lifecycle.State.STARTED);
    // The marker stays absent after the first lifecycle leaves RESUMED.
    assertFalse(marker.exists());
  }
}
