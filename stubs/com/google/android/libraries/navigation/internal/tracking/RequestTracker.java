// Stand-in for the navigation SDK's request metric tracker: get(key) gives the metric recorder of a key.
package com.google.android.libraries.navigation.internal.tracking;

import com.google.android.libraries.navigation.internal.crash.TimerMetric;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestTracker {
  private final Map<Object, TimerMetric> metrics = new ConcurrentHashMap<>();

  public Object get(Object key) {
    return metrics.computeIfAbsent(key, k -> new TimerMetric());
  }

  public interface Service {
    RequestTracker get();
  }
}
