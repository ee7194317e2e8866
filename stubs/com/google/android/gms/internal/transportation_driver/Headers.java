// Stand-in for gRPC's Metadata: the request headers of a call.
package com.google.android.gms.internal.transportation_driver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps one value per name; gRPC Metadata keeps all.
 */
public final class Headers {
  public static final Object ASCII_MARSHALLER = new Object();

  final Map<String, String> values = new LinkedHashMap<>();

  public void put(MetadataKey key, String value) {
    values.put(key.name, value);
  }

  public String get(MetadataKey key) {
    return values.get(key.name);
  }

  public void merge(Headers other) {
    values.putAll(other.values);
  }
}
