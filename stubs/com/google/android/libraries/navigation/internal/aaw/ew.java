// Stand-in for the navigation SDK's immutable list multimap under its obfuscated name.
package com.google.android.libraries.navigation.internal.aaw;

import com.google.common.collect.ImmutableMultimap;

public class ew<K, V> extends eq<K, V> {
  ew(ImmutableMultimap<K, V> map) {
    super(map);
  }

  public static class b_2<K, V> extends eq.b_2<K, V> {
    @Override
    public ew<K, V> a() {
      return new ew<>(builder.build());
    }
  }
}
