// Stand-in for the navigation SDK's thread-pool factory: the UI thread and the location-sensor thread run on their
// looper threads; other thread types get a scheduled pool whose threads are named for the type.
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.clock.Clock;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ThreadPoolFactory {
  private ThreadPoolFactory() {}

  public static ScheduledExecutorService create(Lazy<ExecutorProvider> executorProvider, SensorFeature feature, Clock clock) {
    if (feature == SensorFeature.UI_THREAD || feature == SensorFeature.LOCATION_SENSORS) {
      ManagedHandlerThread thread = (ManagedHandlerThread) executorProvider.get().getExecutor(feature);
      return new HandlerScheduledExecutor(new android.os.Handler(feature == SensorFeature.UI_THREAD
          ? android.os.Looper.getMainLooper() : thread.getLooper()));
    }
    int threads = feature.name().endsWith("_THREADPOOL") ? Math.max(2, Runtime.getRuntime().availableProcessors()) : 1;
    return new ScheduledThreadPoolExecutor(threads, new NamedThreadFactory(feature));
  }
}
