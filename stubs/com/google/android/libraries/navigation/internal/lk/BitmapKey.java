// Stand-in for the navigation SDK's rendered-picture cache key.
package com.google.android.libraries.navigation.internal.lk;

import android.graphics.Bitmap;
import android.graphics.Picture;

/** Cache key of a rendered picture: a() height, b() width, c() config, d() picture, e() bounds. */
abstract class BitmapKey {
  public abstract int a();

  public abstract int b();

  public abstract Bitmap.Config c();

  public abstract Picture d();

  public abstract com.google.android.libraries.navigation.internal.al.c_2 e();
}
