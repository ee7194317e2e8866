// Stand-in for the navigation SDK's metrics registry: a(key) gives the recorder for a metric key.
package com.google.android.libraries.navigation.internal.nq;

import com.google.android.libraries.navigation.internal.crash.aq;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a_2 {
  private final Map<Object, aq> metrics = new ConcurrentHashMap<>();

  public Object a(Object key) {
    return metrics.computeIfAbsent(key, k -> new aq());
  }
}
