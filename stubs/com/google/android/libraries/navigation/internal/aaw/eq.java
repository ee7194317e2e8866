// Stand-in for the navigation SDK's immutable multimap (Guava ImmutableMultimap shape); b_2 builds it.
package com.google.android.libraries.navigation.internal.aaw;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMultimap;
import java.util.Collection;
import java.util.Map;

public class eq<K, V> {
  final ImmutableMultimap<K, V> map;

  eq(ImmutableMultimap<K, V> map) {
    this.map = map;
  }

  public Collection<Map.Entry<K, V>> entries() {
    return map.entries();
  }

  public Collection<V> get(K key) {
    return map.get(key);
  }

  public static class b_2<K, V> {
    final ImmutableListMultimap.Builder<K, V> builder = ImmutableListMultimap.builder();

    /** put. */
    public b_2<K, V> b(K key, V value) {
      builder.put(key, value);
      return this;
    }

    /** build. */
    public eq<K, V> a() {
      return new eq<>(builder.build());
    }
  }
}
