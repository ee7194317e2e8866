// Stand-in for the navigation SDK's metric store: one counter per key, made on first use.
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.counters.Counter;
import java.util.concurrent.ConcurrentHashMap;

public final class MetricStore {
  private final ConcurrentHashMap<Object, Counter> metrics = new ConcurrentHashMap<>();

  public Object get(Object key) {
    return metrics.computeIfAbsent(key, k -> new Counter());
  }
}
