// Stand-in for the navigation SDK's bounded cache: LRU of maxSize entries, loader fills misses, evictions told.
package com.google.android.libraries.navigation.internal.caching;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedCache<K, V> {
  private final Loader<K, V> loader;
  private final LinkedHashMap<K, V> entries;

  public BoundedCache(int maxSize, Loader cacheLoader, EvictionListener evictionListener) {
    this.loader = cacheLoader;
    this.entries = new LinkedHashMap<K, V>(16, 0.75f, true) {
      @Override
      protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        boolean evict = size() > maxSize;
        if (evict && evictionListener != null) {
          evictionListener.onEvicted(eldest.getKey(), eldest.getValue());
        }
        return evict;
      }
    };
  }

  public synchronized void put(K key, V value) {
    entries.put(key, value);
  }

  public synchronized V get(K key) {
    V value = entries.get(key);
    if (value == null && loader != null) {
      value = loader.load(key);
      if (value != null) {
        entries.put(key, value);
      }
    }
    return value;
  }

  public synchronized void clear() {
    entries.clear();
  }

  public interface Loader<K, V> {
    V load(K key);
  }
}
