// Stand-in for the navigation SDK's executor registry: one managed handler thread per thread type.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ExecutorProvider {
  private static ExecutorProvider instance;
  private final Map<SensorFeature, ManagedHandlerThread> threads = new EnumMap<>(SensorFeature.class);

  public static synchronized ExecutorProvider getInstance() {
    if (instance == null) {
      instance = new ExecutorProvider();
    }
    return instance;
  }

  public synchronized Executor getExecutor(SensorFeature feature) {
    ManagedHandlerThread t = threads.get(feature);
    if (t == null) {
      t = new ManagedHandlerThread(feature);
      threads.put(feature, t);
    }
    return t;
  }

  public void post(Runnable task, SensorFeature feature) {
    getExecutor(feature).execute(task);
  }

  public void post(Runnable task, SensorFeature feature, long delayMillis) {
    ((DelayedExecutor) getExecutor(feature)).postDelayed(task, delayMillis);
  }

  public void schedule(Runnable task, SensorFeature feature, long delayMillis) {
    post(task, feature, delayMillis);
  }
}
