// Stand-in for the navigation SDK's debug info board: keeps the last value put under each key.
package com.google.android.libraries.navigation.internal.debug;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DebugInfo {
  private static final Map<String, String> values = new ConcurrentHashMap<>();

  private DebugInfo() {}

  public static void put(String key, String value) {
    values.put(key, value);
  }
}
