/*
 * Gives the l_2 base class a size for each cached bitmap, taken from its memory footprint.
 */
package com.google.android.libraries.navigation.internal.lk;

import android.graphics.Bitmap;

/** A {@link com.google.android.libraries.navigation.internal.jh.l_2} whose values are {@link Bitmap}s. */
final class BitmapLruCache extends com.google.android.libraries.navigation.internal.jh.l_2 {
  public BitmapLruCache(int initialCapacity, com.google.android.libraries.navigation.internal.jh.l_2.b_2 listener, com.google.android.libraries.navigation.internal.jh.e_2 sizeStrategy) {
    super(initialCapacity, listener, sizeStrategy);
  }

  /**
   * Reports a value's size as the bytes allocated for its bitmap, and the cast assumes every value
   * is a Bitmap.
   */
  @Override
  public final int a(Object value) {
    return ((Bitmap) value).getAllocationByteCount();
  }
}
