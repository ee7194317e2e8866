// Stand-in for the navigation SDK's sized LRU cache: android.util.LruCache sized by a(value), evictions told to b_2.
package com.google.android.libraries.navigation.internal.jh;

import android.util.LruCache;

public abstract class l_2 extends LruCache<Object, Object> {
  private final b_2 listener;
  final e_2 sizeStrategy;

  public l_2(int maxSize, b_2 listener, e_2 sizeStrategy) {
    super(maxSize);
    this.listener = listener;
    this.sizeStrategy = sizeStrategy;
  }

  /** Size of a value. */
  public abstract int a(Object value);

  @Override
  protected final int sizeOf(Object key, Object value) {
    return a(value);
  }

  @Override
  protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    if (evicted && listener != null) {
      listener.a(key, oldValue);
    }
  }

  /** Told of each entry the cache evicts. */
  public interface b_2 {
    void a(Object key, Object value);
  }
}
