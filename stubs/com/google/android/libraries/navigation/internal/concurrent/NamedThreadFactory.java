// Stand-in for the navigation SDK's thread factory: names threads after their thread type and sets its priority.
package com.google.android.libraries.navigation.internal.concurrent;

import android.os.Process;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
  private final SensorFeature feature;
  private final AtomicInteger count = new AtomicInteger(1);

  public NamedThreadFactory(SensorFeature feature) {
    this.feature = feature;
  }

  @Override
  public Thread newThread(Runnable r) {
    Thread t = new Thread(() -> {
      Process.setThreadPriority(feature.threadPriority);
      r.run();
    }, feature.threadName + "-" + count.getAndIncrement());
    t.setDaemon(true);
    return t;
  }
}
