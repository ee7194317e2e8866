// Stand-in for the navigation SDK's counting map: a sets a count, b reads it (0 when absent).
package com.google.android.libraries.navigation.internal.aja;

import java.util.HashMap;
import java.util.Map;

public final class cd_2<K> {
  private final Map<K, Integer> counts = new HashMap<>();

  public void a(K key, int count) {
    counts.put(key, count);
  }

  public int b(K key) {
    return counts.getOrDefault(key, 0);
  }
}
