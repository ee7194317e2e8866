// Stand-in for the navigation SDK's immutable list multimap (Guava ImmutableListMultimap shape).
package com.google.android.libraries.navigation.internal.aaw;

import com.google.common.collect.ImmutableMultimap;

public class ew<K, V> extends eq<K, V> {
  ew(ImmutableMultimap<K, V> map) {
    super(map);
  }

  public static class b_2<K, V> extends eq.b_2<K, V> {
    @Override
    public b_2<K, V> b(K key, V value) {
      super.b(key, value);
      return this;
    }

    @Override
    public ew<K, V> a() {
      return new ew<>(builder.build());
    }
  }
}
