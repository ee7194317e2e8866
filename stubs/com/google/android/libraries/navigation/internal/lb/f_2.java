// Stand-in for the navigation SDK's Server-Timing header parser: "name;dur=12.5;desc=x, other;dur=3".
package com.google.android.libraries.navigation.internal.lb;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class f_2 {
  private f_2() {}

  public static Map<String, Map<String, String>> a(List<String> headerValues) {
    Map<String, Map<String, String>> metrics = new HashMap<>();
    for (String value : headerValues) {
      for (String metric : value.split(",")) {
        String[] parts = metric.trim().split(";");
        if (parts[0].isEmpty()) {
          continue;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 1; i < parts.length; i++) {
          String[] kv = parts[i].trim().split("=", 2);
          params.put(kv[0].trim(), kv.length > 1 ? kv[1].trim().replace("\"", "") : "");
        }
        metrics.put(parts[0].trim(), params);
      }
    }
    return metrics;
  }
}
