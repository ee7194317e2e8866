// Stand-in for the navigation SDK's thread-pool factory: a scheduled pool whose threads are named for the thread type.
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.clock.Clock;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ThreadPoolFactory {
  private ThreadPoolFactory() {}

  public static ScheduledExecutorService create(Lazy<ExecutorProvider> executorProvider, SensorFeature feature, Clock clock) {
    int threads = feature.name().endsWith("_THREADPOOL") ? Math.max(2, Runtime.getRuntime().availableProcessors()) : 1;
    return new ScheduledThreadPoolExecutor(threads, new NamedThreadFactory(feature));
  }
}
