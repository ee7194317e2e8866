/*
 * Builds PictureDrawables, taking a cache from cacheProvider on each call. A null object argument
 * is rejected with a message naming its position.
 */
package com.google.android.libraries.navigation.internal.lk;

import android.graphics.Picture;

public final class PictureDrawableCreator {
  private final com.google.android.libraries.navigation.internal.ajc.a_2<r_2> cacheProvider;

  public PictureDrawableCreator(com.google.android.libraries.navigation.internal.ajc.a_2<r_2> cacheProvider) {
    this.cacheProvider = checkNotNull(cacheProvider, 1);
  }

  /**
   * Argument indices count from 1 in create's parameter list, and the provider shares index 1 with
   * the cache it yields.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }

  public final com.google.android.libraries.navigation.internal.lk.PictureDrawable create(
      Picture picture,
			com.google.android.libraries.navigation.internal.al.c_2 bounds,
      int width,
      int height,
      android.graphics.Bitmap.Config bitmapConfig,
      int opacity) {
    // width, height and opacity are primitives and pass through unchecked, while a null from
    // cacheProvider.a() fails as argument 1.
    return new com.google.android.libraries.navigation.internal.lk.PictureDrawable(
        checkNotNull(this.cacheProvider.a(), 1),
        checkNotNull(picture, 2),
        checkNotNull(bounds, 3),
        width,
        height,
        checkNotNull(bitmapConfig, 6),
        opacity);
  }
}
