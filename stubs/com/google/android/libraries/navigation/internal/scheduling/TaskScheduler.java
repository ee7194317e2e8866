// Stand-in for the map core's task scheduler.
package com.google.android.libraries.navigation.internal.scheduling;

public interface TaskScheduler {
  void schedule(Runnable task);

  void cancel(Runnable task);
}
