// Stand-in for the navigation SDK's transport attributes (gRPC Attributes shape).
package com.google.android.libraries.navigation.internal.rpc;

import java.util.HashMap;
import java.util.Map;

public final class TransportAttributes {
  private final Map<Key<?>, Object> values = new HashMap<>();

  public static final class Key<T> {
    public final String name;

    public Key(String name) {
      this.name = name;
    }
  }

  public <T> TransportAttributes set(Key<T> key, T value) {
    values.put(key, value);
    return this;
  }

  @SuppressWarnings("unchecked")
  public <T> T get(Key<T> key) {
    return (T) values.get(key);
  }
}
