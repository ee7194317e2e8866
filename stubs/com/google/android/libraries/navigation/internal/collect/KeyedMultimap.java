// Stand-in for the navigation SDK's immutable multimap under its readable name; Guava does the work.
package com.google.android.libraries.navigation.internal.collect;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMultimap;
import java.util.Collection;
import java.util.Map;

public class KeyedMultimap<K, V> {
  protected final ImmutableMultimap<K, V> map;

  protected KeyedMultimap(ImmutableMultimap<K, V> map) {
    this.map = map;
  }

  public Collection<Map.Entry<K, V>> entries() {
    return map.entries();
  }

  public static class Builder<K, V> {
    protected final ImmutableListMultimap.Builder<K, V> builder = ImmutableListMultimap.builder();

    public Builder<K, V> put(K key, V value) {
      builder.put(key, value);
      return this;
    }

    public KeyedMultimap<K, V> build() {
      return new KeyedMultimap<>(builder.build());
    }
  }
}
