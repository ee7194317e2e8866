// Stand-in for Play-services Gservices: server-pushed settings, kept here in memory (put) and read by key or prefix.
package com.google.android.libraries.navigation.internal.qd;

import android.content.ContentResolver;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class d_2 {
  private static final Map<String, String> values = new ConcurrentHashMap<>();

  private d_2() {}

  public static void put(String key, String value) {
    values.put(key, value);
  }

  public static int a(ContentResolver resolver, String key, int defaultValue) {
    String v = values.get(key);
    if (v == null) {
      return defaultValue;
    }
    try {
      return Integer.parseInt(v);
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public static Map<String, String> a(ContentResolver resolver, String prefix) {
    Map<String, String> result = new TreeMap<>();
    for (Map.Entry<String, String> e : values.entrySet()) {
      if (e.getKey().startsWith(prefix)) {
        result.put(e.getKey(), e.getValue());
      }
    }
    return result;
  }
}
