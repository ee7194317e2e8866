// Stand-in for the navigation SDK's looper-backed scheduled executor: tasks run on the handler's thread.
package com.google.android.libraries.navigation.internal.concurrent;

import android.os.Handler;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class HandlerScheduledExecutor extends AbstractExecutorService implements ScheduledExecutorService {
  private final Handler handler;
  private volatile boolean shutdown;

  HandlerScheduledExecutor(Handler handler) {
    this.handler = handler;
  }

  @Override
  public void execute(Runnable command) {
    if (shutdown) {
      throw new java.util.concurrent.RejectedExecutionException("Executor was shut down");
    }
    handler.post(command);
  }

  private <V> ScheduledFuture<V> post(Callable<V> task, long delay, TimeUnit unit) {
    long runAt = System.nanoTime() + unit.toNanos(delay);
    class Task extends FutureTask<V> implements ScheduledFuture<V> {
      Task() {
        super(task);
      }

      @Override
      public long getDelay(TimeUnit u) {
        return u.convert(runAt - System.nanoTime(), TimeUnit.NANOSECONDS);
      }

      @Override
      public int compareTo(Delayed o) {
        return Long.compare(getDelay(TimeUnit.NANOSECONDS), o.getDelay(TimeUnit.NANOSECONDS));
      }
    }
    Task t = new Task();
    handler.postDelayed(t, unit.toMillis(delay));
    return t;
  }

  @Override
  public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
    return post(() -> {
      command.run();
      return null;
    }, delay, unit);
  }

  @Override
  public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    return post(callable, delay, unit);
  }

  @Override
  public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
    // Throws rather than repeating the task as ScheduledExecutorService describes; the fixed-delay
    // method below does the same.
    throw new UnsupportedOperationException("Repeating tasks are not run on a looper thread");
  }

  @Override
  public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
    throw new UnsupportedOperationException("Repeating tasks are not run on a looper thread");
  }

  /** The looper thread is shared, so shutting down only makes this view refuse new tasks. */
  @Override
  public void shutdown() {
    shutdown = true;
  }

  @Override
  public List<Runnable> shutdownNow() {
    shutdown = true;
    return List.of();
  }

  @Override
  public boolean isShutdown() {
    return shutdown;
  }

  @Override
  public boolean isTerminated() {
    // True once shutdown is set, even with tasks still posted; ExecutorService turns true only
    // after all tasks finish, and awaitTermination here does not wait.
    return shutdown;
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    return shutdown;
  }
}
