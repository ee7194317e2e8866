// Stand-in for the navigation SDK's executor decorators; Guava's listeningDecorator does the work.
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ListenableExecutors {
  private ListenableExecutors() {}

  public static ListeningExecutor listeningDecorator(ScheduledExecutorService executor) {
    if (executor instanceof ListeningExecutor) {
      return (ListeningExecutor) executor;
    }
    return new Decorator(MoreExecutors.listeningDecorator(executor));
  }

  public static ListeningExecutor wrap(ScheduledExecutorService executor) {
    return listeningDecorator(executor);
  }

  private static final class Decorator extends ForwardingListeningExecutorService
      implements ListeningExecutor {
    private final ListeningScheduledExecutorService d;

    Decorator(ListeningScheduledExecutorService d) {
      this.d = d;
    }

    @Override
    protected ListeningScheduledExecutorService delegate() {
      return d;
    }

    @Override
    public <T> ListenableFuture2<T> submit(Callable<T> task) {
      return FutureFactory.from(d.submit(task));
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
      return d.schedule(command, delay, unit);
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
      return d.schedule(callable, delay, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
      return d.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
      return d.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
  }
}
