// Stand-in for the navigation SDK's weak identity map keyed by view model.
package com.google.android.libraries.navigation.internal.qv;

import com.google.common.collect.ImmutableList;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class k_2<K, V> {
  private final Map<K, V> map = Collections.synchronizedMap(new WeakHashMap<>());

  public V a(K key) {
    return map.get(key);
  }

  public void a(K key, V value) {
    map.put(key, value);
  }

  public ImmutableList<V> a() {
    synchronized (map) {
      return ImmutableList.copyOf(map.values());
    }
  }
}
