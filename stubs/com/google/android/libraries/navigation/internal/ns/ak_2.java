// Stand-in for the navigation SDK's metric-id lookup: h(request class) is its server-timing metric.
package com.google.android.libraries.navigation.internal.ns;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ak_2 {
  private static final Map<Class<?>, v_2.g_2> serverTiming = new ConcurrentHashMap<>();

  private ak_2() {}

  public static v_2.g_2 h(Class<?> requestClass) {
    return serverTiming.computeIfAbsent(requestClass, c -> new v_2.g_2(c.getSimpleName() + ".serverTiming"));
  }
}
