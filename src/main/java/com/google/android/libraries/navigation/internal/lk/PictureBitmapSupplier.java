/*
 * Renders a picture into a new bitmap of fixed size and config each time a() is called.
 * PictureDrawable passes one to bitmapCache.a together with a BitmapKey built from the same
 * values.
 */
package com.google.android.libraries.navigation.internal.lk;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.libraries.navigation.internal.aau.cg_2;

final class PictureBitmapSupplier implements cg_2 {
  private final Picture picture;
  private final com.google.android.libraries.navigation.internal.al.c_2 bounds;
  private final int width;
  private final int height;
  private final android.graphics.Bitmap.Config bitmapConfig;

  public PictureBitmapSupplier(
			Picture picture,
			com.google.android.libraries.navigation.internal.al.c_2 bounds,
      int width,
      int height,
      android.graphics.Bitmap.Config bitmapConfig) {
    this.picture = picture;
    this.bounds = bounds;
    this.width = width;
    this.height = height;
    this.bitmapConfig = bitmapConfig;
  }

  private final Bitmap renderBitmap() {
    // Reads the bounds as b, d, c, a and passes them as minX, minY, maxX, maxY. Each call renders
    // a fresh bitmap and keeps nothing.
    return BitmapRenderer.renderPicture(this.picture, this.bounds.b(), this.bounds.d(), this.bounds.c(), this.bounds.a(), this.width, this.height, this.bitmapConfig);
  }

  @Override
  public Object a() {
    return renderBitmap();
  }
}
