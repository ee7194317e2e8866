/*
 * BoundedCache whose put keeps a value, in a side HashMap, only when its key is in the collection
 * last passed to retainKeys. get asks the parent cache first and falls back to that map, and clear
 * empties both.
 */
package com.google.android.libraries.navigation.internal.indoorcontroller;

import com.google.android.libraries.navigation.internal.caching.BoundedCache;
import com.google.android.libraries.navigation.internal.caching.EvictionListener;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class RetainingCache<K, V> extends BoundedCache<K, V> {
  private final Map<K, V> values = new HashMap<>();
  private Collection<K> keys = ImmutableSet.of();

  public RetainingCache(
      int maxSize, BoundedCache.Loader cacheLoader, EvictionListener timedEvictionListener) {
    super(maxSize, cacheLoader, timedEvictionListener);
  }

  /**
   * The collection is held as given; side-map entries whose keys are not in it are dropped at
   * once.
   */
  public synchronized void retainKeys(Collection<K> keys) {
    this.keys = keys;
    this.values.keySet().retainAll(this.keys);
  }

  @Override
  public synchronized void put(K key, V value) {
    // A value for a key outside the retained collection is discarded without error.
    if (keys.contains(key)) {
      values.put(key, value);
    }
  }

  @Override
  public synchronized V get(K key) {
    V value = super.get(key);
    if (value != null) {
      return value;
    }
    return values.get(key);
  }

  @Override
  public synchronized void clear() {
    retainKeys(ImmutableList.of());
    super.clear();
  }
}
