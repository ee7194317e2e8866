// Stand-in for the navigation SDK's service registry: of(type) gives the registered service, or null.
package com.google.android.libraries.navigation.internal.services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLocator {
  private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

  private ServiceLocator() {}

  public static <T> void register(Class<T> type, T service) {
    services.put(type, service);
  }

  public static <T> T of(Class<T> type) {
    return type.cast(services.get(type));
  }
}
