// Stand-in for the navigation SDK's rendered-bitmap cache.
package com.google.android.libraries.navigation.internal.lk;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.aau.cg_2;

/** Rendered bitmaps by key: a stored one, else the supplier's, stored for the next call. */
public final class r_2 {
  private final com.google.android.libraries.navigation.internal.jh.l_2 cache;

  public r_2(com.google.android.libraries.navigation.internal.jh.l_2 cache) {
    this.cache = cache;
  }

  public final Bitmap a(BitmapKey key, cg_2 supplier) {
    Bitmap bitmap = (Bitmap) cache.get(key);
    if (bitmap == null) {
      bitmap = (Bitmap) supplier.a();
      cache.put(key, bitmap);
    }
    return bitmap;
  }
}
