// Stand-in for the navigation SDK's counter metric: counts increments per value.
package com.google.android.libraries.navigation.internal.counters;

import java.util.concurrent.ConcurrentHashMap;

public final class Counter {
  private final ConcurrentHashMap<Integer, Integer> counts = new ConcurrentHashMap<>();

  public void increment(int value) {
    counts.merge(value, 1, Integer::sum);
  }

  public int count(int value) {
    return counts.getOrDefault(value, 0);
  }
}
