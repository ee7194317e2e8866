// Stand-in for the navigation SDK's subscriber multimap (event class to subscribers).
package com.google.android.libraries.navigation.internal.collect;

import com.google.common.collect.ImmutableMultimap;

public class SubscriberMultimap<K, V> extends KeyedMultimap<K, V> {
  protected SubscriberMultimap(ImmutableMultimap<K, V> map) {
    super(map);
  }

  public static class Builder<K, V> extends KeyedMultimap.Builder<K, V> {
    @Override
    public SubscriberMultimap<K, V> build() {
      return new SubscriberMultimap<>(builder.build());
    }
  }
}
