/*
 * Checks BoundedExecutor's limits and queue order. run builds an executor that allows one task at
 * a time and queues at most two, held back by a gate future that is not yet set, then submits
 * three tasks and expects the oldest one to be rejected. Opening the gate lets the other two run,
 * and the order in which they ran is returned so the test can compare LIFO with FIFO. A maximum
 * concurrency of zero must throw.
 */
package com.google.android.libraries.navigation.internal.taskqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.concurrent.ListenableExecutors;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture2;
import com.google.android.libraries.navigation.internal.concurrent.SettableResultFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavBoundedExecutorTest {
  private static List<String> run(BoundedExecutor.QueueOrder order) throws Exception {
    SettableResultFuture<Boolean> gate = new SettableResultFuture<>();
    BoundedExecutor.Builder b = new BoundedExecutor.Builder().setMaxConcurrent(1).setMaxQueued(2);
    // order, gate and executor are set directly on the builder's fields before build.
    b.order = order;
    b.gate = gate;
    b.executor = ListenableExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
    BoundedExecutor executor = b.build();
    List<String> ran = new ArrayList<>();
    List<ListenableFuture2<String>> results = new ArrayList<>();
    for (String name : new String[] {"a", "b", "c"}) {
      // Tasks run on the executor's own thread, so additions to the shared list are made under its
      // lock.
      results.add(executor.submit(name, () -> { synchronized (ran) { ran.add(name); } return name; }));
    }
    // Three tasks wait behind the closed gate with room for two: the oldest is refused.
    try {
      results.get(0).get(5, TimeUnit.SECONDS);
      throw new AssertionError("oldest task was not rejected");
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof BoundedExecutor.RejectedTaskException);
    }
    // Setting the gate to true releases the two queued tasks.
    gate.set(true);
    assertEquals("b", results.get(1).get(5, TimeUnit.SECONDS));
    assertEquals("c", results.get(2).get(5, TimeUnit.SECONDS));
    return ran;
  }

  @Test
  public void keepsLimitsAndOrder() throws Exception {
    // LIFO runs the newest queued task first, so c comes before b, while FIFO runs b first.
    assertEquals(List.of("c", "b"), run(BoundedExecutor.QueueOrder.LIFO));
    assertEquals(List.of("b", "c"), run(BoundedExecutor.QueueOrder.FIFO));
  }

  @Test(expected = IllegalArgumentException.class)
  public void refusesZeroConcurrency() {
    new BoundedExecutor.Builder().setMaxConcurrent(0);
  }
}
