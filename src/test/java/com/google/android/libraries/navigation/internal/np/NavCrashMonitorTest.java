/*
 * Checks crash reporting through the class at. In the first test, at.a() finds a marker file and a
 * dimensions file left in the no-backup files directory. It logs one ApplicationProcessCrashed
 * event whose payload parses back to the stored process name "nav", and the marker no longer
 * exists afterwards. In the second test, b(...) returns true and logs the same event with no files
 * present. The two tests build at with the same arguments except the boolean given to h_2. Direct
 * runs each task on the calling thread, so all work is done before the assertions.
 */
package com.google.android.libraries.navigation.internal.np;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.navigation.internal.abp.d_2;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.android.libraries.navigation.internal.oo.m_2;
import com.google.common.io.Files;
import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavCrashMonitorTest {
  /**
   * delegate() returns a new direct executor service on each call, so tasks run on the caller's
   * thread and nothing is left queued.
   */
  static final class Direct extends ForwardingListeningExecutorService {
    @Override
    protected ListeningExecutorService delegate() {
      return MoreExecutors.newDirectExecutorService();
    }
  }

  @Test
  public void reportsAMarkerLeftByAnEarlierRun() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File dir = app.getNoBackupFilesDir();
    dir.mkdirs();
    File marker = new File(dir, "clearcut_crash_false");
    // The marker is created empty; after a() runs it no longer exists.
    marker.createNewFile();
    d_2.a_2.b_2 dims = d_2.a_2.DEFAULT_INSTANCE.q();
    dims.b.processName = "nav";
    // Writes the serialized dimensions, with process name "nav", into a file in the same directory
    // as the marker.
    Files.write(dims.p().o(), new File(dir, "clearcut_crash_dimensions_false"));
    m_2 events = new m_2();

    new at(app, new be_2(), () -> new com.google.android.libraries.navigation.internal.jz.h_2(false),
        new Direct(), () -> new com.google.android.libraries.navigation.internal.xf.b_2(true),
        new com.google.android.libraries.navigation.internal.qg.a_2(),
        new com.google.android.libraries.navigation.internal.ln.u_2(null, false),
        new com.google.android.libraries.navigation.internal.nt.a_2(events), new b_2()).a();

    assertEquals(List.of("ApplicationProcessCrashed"), events.logged);
    // The first payload is parsed as the same dimensions type, so the process name written to the
    // file comes back as "nav".
    assertEquals("nav", new com.google.android.libraries.navigation.internal.ags.ar.a_2<>(
        d_2.a_2.DEFAULT_INSTANCE).a(events.payloads.get(0)).processName);
    assertFalse(marker.exists());
  }

  @Test
  public void reportsACrashAtOnceWhileCollecting() {
    m_2 events = new m_2();
    at monitor = new at(RuntimeEnvironment.getApplication(), new be_2(),
        () -> new com.google.android.libraries.navigation.internal.jz.h_2(true),
        new Direct(), () -> new com.google.android.libraries.navigation.internal.xf.b_2(true),
        new com.google.android.libraries.navigation.internal.qg.a_2(),
        new com.google.android.libraries.navigation.internal.ln.u_2(null, false),
        new com.google.android.libraries.navigation.internal.nt.a_2(events), new b_2());

    // b returns true and the event is logged at once, without any marker file being present.
    assertTrue(monitor.b(false, at.a_2.a, false, true, d_2.a_2.DEFAULT_INSTANCE));
    assertEquals(List.of("ApplicationProcessCrashed"), events.logged);
  }
}
