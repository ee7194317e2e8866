/*
 * Immutable key made of a picture, its bounds, a bitmap config and a pixel size, with equals and
 * hashCode covering all five parts. The constructor does no null checks. Values built through
 * BitmapKeyBuilderImpl always have non-null objects, and equals or hashCode would throw on a null
 * field.
 */
package com.google.android.libraries.navigation.internal.lk;

import android.graphics.Picture;

final class BitmapKeyValue extends BitmapKey {
  private final Picture picture;
  private final com.google.android.libraries.navigation.internal.al.c_2 pictureBounds;
  private final android.graphics.Bitmap.Config bitmapConfig;
  private final int bitmapWidth;
  private final int bitmapHeight;

  BitmapKeyValue(
      Picture picture,
      com.google.android.libraries.navigation.internal.al.c_2 pictureBounds,
      android.graphics.Bitmap.Config bitmapConfig,
      int bitmapWidth,
      int bitmapHeight) {
    this.picture = picture; 
    this.pictureBounds = pictureBounds; 
    this.bitmapConfig = bitmapConfig; 
    this.bitmapWidth = bitmapWidth; 
    this.bitmapHeight = bitmapHeight; 
  }

  /**
   * a() is the height and b() the width, the same pairing the builder's setters use.
   */
  @Override
  public int a() {
    return this.bitmapHeight;
  }

  @Override
  public int b() {
    return this.bitmapWidth;
  }

  @Override
  public android.graphics.Bitmap.Config c() {
    return this.bitmapConfig;
  }

  @Override
  public Picture d() {
    return this.picture;
  }

  @Override
  public com.google.android.libraries.navigation.internal.al.c_2 e() {
    return this.pictureBounds;
  }

  /**
   * Accepts any BitmapKey, not only this class, and compares through its accessors. Two keys are
   * equal exactly when all five parts match, with picture, bounds and config compared by their own
   * equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BitmapKey) {
      BitmapKey that = (BitmapKey) o;
      return this.picture.equals(that.d())
          && this.pictureBounds.equals(that.e())
          && this.bitmapConfig.equals(that.c())
          && this.bitmapWidth == that.b()
          && this.bitmapHeight == that.a();
    }
    return false;
  }

  /**
   * Starts at 1, then for each field in order multiplies by 1000003 and XORs in the field's hash.
   * The result therefore depends on field order and stays consistent with equals.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.picture.hashCode();
    h$ *= 1000003;
    h$ ^= this.pictureBounds.hashCode();
    h$ *= 1000003;
    h$ ^= this.bitmapConfig.hashCode();
    h$ *= 1000003;
    h$ ^= this.bitmapWidth;
    h$ *= 1000003;
    h$ ^= this.bitmapHeight;
    return h$;
  }

  @Override
  public String toString() {
    return "BitmapKey{"
        + "picture=" + picture + ", "
        + "pictureBounds=" + pictureBounds + ", "
        + "bitmapConfig=" + bitmapConfig + ", "
        + "bitmapWidth=" + bitmapWidth + ", "
        + "bitmapHeight=" + bitmapHeight
        + "}";
  }
}
