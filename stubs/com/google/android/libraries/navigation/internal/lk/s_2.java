// Stand-in for the navigation SDK's bitmap key builder.
package com.google.android.libraries.navigation.internal.lk;

import android.graphics.Bitmap;
import android.graphics.Picture;

/** Builder of a BitmapKey: a(int) height, b(int) width. */
abstract class s_2 {
  public abstract s_2 a(int bitmapHeight);

  public abstract s_2 a(Bitmap.Config bitmapConfig);

  public abstract s_2 a(Picture picture);

  public abstract s_2 a(com.google.android.libraries.navigation.internal.al.c_2 pictureBounds);

  public abstract BitmapKey a();

  public abstract s_2 b(int bitmapWidth);
}
