// Stand-in for the navigation SDK's insertion-ordered subscriber multimap.
package com.google.android.libraries.navigation.internal.collections;

import com.google.common.collect.ImmutableMultimap;

public class OrderedMultiValueMap<K, V> extends MultiValueMap<K, V> {
  protected OrderedMultiValueMap(ImmutableMultimap<K, V> map) {
    super(map);
  }

  public static class Builder<K, V> extends MultiValueMap.Builder<K, V> {
    @Override
    public OrderedMultiValueMap<K, V> build() {
      return new OrderedMultiValueMap<>(builder.build());
    }
  }
}
