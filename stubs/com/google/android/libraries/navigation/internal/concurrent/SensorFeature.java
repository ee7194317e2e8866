// Stand-in for the navigation SDK's thread-type enum: names each executor thread and checks which thread runs.
package com.google.android.libraries.navigation.internal.concurrent;

import android.os.Looper;
import android.os.Process;

public enum SensorFeature {
  UI_THREAD("Main", Process.THREAD_PRIORITY_DISPLAY),
  ALERT_CONTROLLER("AlertController", Process.THREAD_PRIORITY_DEFAULT),
  BACKGROUND_THREADPOOL("Background", Process.THREAD_PRIORITY_BACKGROUND),
  LOW_PRIORITY_BACKGROUND_THREADPOOL("LowPriorityBackground", Process.THREAD_PRIORITY_LOWEST),
  LIGHTWEIGHT_THREADPOOL("Lightweight", Process.THREAD_PRIORITY_DEFAULT),
  GMM_STORAGE("Storage", Process.THREAD_PRIORITY_BACKGROUND),
  GMM_PICKER("Picker", Process.THREAD_PRIORITY_DEFAULT),
  LABELING_THREAD("Labeling", Process.THREAD_PRIORITY_DEFAULT),
  LOCATION_DISPATCHER("LocationDispatcher", Process.THREAD_PRIORITY_DEFAULT),
  LOCATION_SENSORS("LocationSensors", Process.THREAD_PRIORITY_DEFAULT),
  LOCATION_FRESHNESS_WAITING_THREADPOOL("LocationFreshness", Process.THREAD_PRIORITY_BACKGROUND),
  MEMORY_MONITOR("MemoryMonitor", Process.THREAD_PRIORITY_BACKGROUND),
  NAVIGATION_INTERNAL("NavigationInternal", Process.THREAD_PRIORITY_DEFAULT),
  NETWORK_THREADPOOL("Network", Process.THREAD_PRIORITY_BACKGROUND),
  NETWORK_TTS_SYNTHESIS("NetworkTts", Process.THREAD_PRIORITY_BACKGROUND),
  ROAD_GRAPH_TILE_PREP_THREADPOOL("RoadGraphTilePrep", Process.THREAD_PRIORITY_BACKGROUND),
  TILE_PREP_THREADPOOL("TilePrep", Process.THREAD_PRIORITY_BACKGROUND);

  public final String threadName;
  public final int threadPriority;

  SensorFeature(String threadName, int threadPriority) {
    this.threadName = threadName;
    this.threadPriority = threadPriority;
  }

  public boolean isSupported() {
    return true;
  }

  /** Whether the calling thread is of this type. */
  public boolean isCurrent() {
    if (this == UI_THREAD) {
      return Looper.myLooper() == Looper.getMainLooper();
    }
    Thread t = Thread.currentThread();
    return t instanceof ThreadTypeProvider
        ? ((ThreadTypeProvider) t).getThreadType() == this
        : t.getName().startsWith(threadName);
  }

  /** Checks that the calling thread is (or is not) of this type; tells whether it matched. */
  public boolean a(boolean expected) {
    return isCurrent() == expected;
  }

  public boolean check(boolean expected) {
    return a(expected);
  }

  public boolean setActive(boolean expected) {
    return a(expected);
  }

  public boolean checkCurrent() {
    return a(true);
  }
}
