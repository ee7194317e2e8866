// Stand-in for the navigation SDK's subscriber multimap under its collections name.
package com.google.android.libraries.navigation.internal.collections;

import com.google.android.libraries.navigation.internal.collect.KeyedMultimap;
import com.google.common.collect.ImmutableMultimap;

public class MultiValueMap<K, V> extends KeyedMultimap<K, V> {
  protected MultiValueMap(ImmutableMultimap<K, V> map) {
    super(map);
  }

  public static class Builder<K, V> extends KeyedMultimap.Builder<K, V> {
    @Override
    public MultiValueMap<K, V> build() {
      return new MultiValueMap<>(builder.build());
    }
  }
}
