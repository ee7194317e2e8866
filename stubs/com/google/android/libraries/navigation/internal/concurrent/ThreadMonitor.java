// Stand-in for the navigation SDK's registry of the managed threads it started.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ThreadMonitor {
  static final Set<Thread> threads = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

  private ThreadMonitor() {}

  public static void register(Thread thread) {
    threads.add(thread);
  }
}
