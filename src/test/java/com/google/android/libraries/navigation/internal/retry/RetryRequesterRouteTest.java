/*
 * Drives RetryingLocationRequester against a fake key service bound through Robolectric's shadow
 * application, so each test sets the status, key and lifetime the service returns. A single-thread
 * scheduled pool runs the requester's work, and the tests read the delay of its pending scheduled
 * task to check refresh and retry timing. The ready counter is per test, since JUnit makes a new
 * instance for each test method.
 */
package com.google.android.libraries.navigation.internal.retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Parcel;
import com.google.android.libraries.navigation.internal.concurrent.ListenableExecutors;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetryRequesterRouteTest {
  /**
   * Shut down in tearDown so scheduled refreshes and retries do not keep running after the test.
   */
  private final ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1);
  /**
   * A one-element array so the callback lambda can increment it; counts how many times the
   * requester reported ready.
   */
  private final int[] ready = new int[1];

  @After
  public void tearDown() {
    pool.shutdownNow();
  }

  /** Binds the key service to a binder answering with status, key and lifetime, or refusing when status is -1. */
  private RetryingLocationRequester requesterFor(int status, String key, long maxAgeMs) {
    Application app = RuntimeEnvironment.getApplication();
    // Binding to this component name hands out the fake binder; returning false when status is
    // negative makes the transaction fail, as if the service never answered.
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "KeyService"), new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (status < 0) {
          return false;
        }
        reply.writeInt(status);
        reply.writeString(key);
        reply.writeLong(maxAgeMs);
        return true;
      }
    });
    return RetryingLocationRequester.create(app, "driver", ListenableExecutors.listeningDecorator(pool), "key-service", false);
  }

  private RetryingLocationRequester fetched(RetryingLocationRequester requester) {
    requester.addCallback(() -> ready[0]++);
    // Idling the main looper delivers the bind and runs posted work, so the fetch has finished
    // before the assertions.
    ShadowLooper.idleMainLooper();
    return requester;
  }

  private static long pendingDelayMs(RetryingLocationRequester requester) {
    // getDelay gives the time left until the requester's next scheduled task runs.
    return ((ScheduledFuture<?>) RetryingLocationRequester.getPendingTask(requester)).getDelay(TimeUnit.MILLISECONDS);
  }

  @Test
  public void fetchedKeyIsRefreshedFiveMinutesBeforeExpiry() {
    RetryingLocationRequester requester = fetched(requesterFor(0, "key-1", 600_000L));
    assertEquals("key-1", requester.getCachedAccount());
    assertEquals(1, ready[0]);
    long delay = pendingDelayMs(requester);
    // A lifetime of 600000 ms minus the five-minute margin leaves a refresh due in 300000 ms; the
    // lower bound allows for time that passed after scheduling.
    assertTrue(delay > 299_000L && delay <= 300_000L);
  }

  @Test
  public void unansweredFetchBacksOffAndServiceFailureExpires() throws Exception {
    long delay = pendingDelayMs(fetched(requesterFor(-1, null, 0)));
    // A refused transaction must leave a retry pending more than 9 and at most 15 seconds ahead.
    assertTrue(delay > 9_000L && delay <= 15_000L);
    CountDownLatch expired = new CountDownLatch(1);
    RetryingLocationRequester failing = requesterFor(6, null, 0);
    // The listener counts down the latch, so the await proves the failure was reported within five
    // seconds before the state is checked for status 6.
    failing.clearListener(expired::countDown);
    fetched(failing);
    assertTrue(expired.await(5, TimeUnit.SECONDS));
    assertEquals(6, failing.getState());
  }
}
