// Stand-in for the navigation SDK's cache eviction listener.
package com.google.android.libraries.navigation.internal.caching;

public interface EvictionListener<K, V> {
  void onEvicted(K key, V value);
}
