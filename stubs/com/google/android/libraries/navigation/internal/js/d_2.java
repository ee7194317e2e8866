// Stand-in for the navigation SDK's component registry: a(type) gives the registered component.
package com.google.android.libraries.navigation.internal.js;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class d_2 {
  private static final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

  private d_2() {}

  public static <T> void register(Class<T> type, T component) {
    components.put(type, component);
  }

  public static <T> T a(Class<T> type) {
    T component = type.cast(components.get(type));
    if (component == null) {
      throw new IllegalStateException("No component " + type.getName());
    }
    return component;
  }
}
