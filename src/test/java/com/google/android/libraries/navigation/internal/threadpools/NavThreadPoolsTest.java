/*
 * Checks that the thread-pool factory gives each feature its own executor. Tasks on the storage
 * executor run on threads whose names start with Storage-, and tasks on the UI executor run on the
 * main looper's thread.
 */
package com.google.android.libraries.navigation.internal.threadpools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.clock.Clock;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavThreadPoolsTest {
  @Test
  public void givesExecutorsByFeature() throws Exception {
    ListeningExecutor storage = ThreadPools.createStorageExecutor(ExecutorProvider::getInstance, Clock.SYSTEM);
    // The five-second timeout on get makes the test fail instead of hanging if the storage
    // executor never runs the task.
    String thread = storage.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS);
    assertTrue(thread, thread.startsWith("Storage-"));
    storage.shutdown();

    Thread[] ui = new Thread[1];
    ThreadPools.createUiThreadExecutor(ExecutorProvider::getInstance, Clock.SYSTEM).execute(() -> ui[0] = Thread.currentThread());
    // Idling the main looper runs the task that the UI executor posted to it, so ui[0] holds the
    // thread the task actually ran on.
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    assertEquals(android.os.Looper.getMainLooper().getThread(), ui[0]);
  }
}
