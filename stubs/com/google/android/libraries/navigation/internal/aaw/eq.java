// Stand-in for the navigation SDK's immutable multimap under its obfuscated name; b_2 builds it (b = put, a = build).
package com.google.android.libraries.navigation.internal.aaw;

import com.google.android.libraries.navigation.internal.collect.KeyedMultimap;
import com.google.common.collect.ImmutableMultimap;

public class eq<K, V> extends KeyedMultimap<K, V> {
  eq(ImmutableMultimap<K, V> map) {
    super(map);
  }

  public static class b_2<K, V> extends KeyedMultimap.Builder<K, V> {
    public b_2<K, V> b(K key, V value) {
      put(key, value);
      return this;
    }

    public eq<K, V> a() {
      return new eq<>(builder.build());
    }
  }
}
