/*
 * Collects the five parts of a BitmapKey through chained setters and, in a(), turns them into an
 * immutable BitmapKeyValue. The object fields count as set once they are non-null, because their
 * setters reject null. The two ints are tracked in initBits instead, because zero is a valid size.
 * Setters may be called in any order and repeated, and the last value wins.
 */
package com.google.android.libraries.navigation.internal.lk;

import android.graphics.Picture;

final class BitmapKeyBuilderImpl extends s_2 {
  private Picture picture;
  private com.google.android.libraries.navigation.internal.al.c_2 pictureBounds;
  private android.graphics.Bitmap.Config bitmapConfig;
  private int bitmapWidth;
  private int bitmapHeight;
  // Bit 0x1 is set once bitmapWidth is given, bit 0x2 once bitmapHeight is given.
  private byte initBits;

  public BitmapKeyBuilderImpl() {
  }

  /**
   * a(int) sets the height and b(int) sets the width. This matches BitmapKey, where a() returns
   * the height and b() the width.
   */
  @Override
  public s_2 a(int bitmapHeight) {
    this.bitmapHeight = bitmapHeight;
    this.initBits = (byte) (this.initBits | 0x2);
    return this;
  }

  @Override
  public s_2 a(android.graphics.Bitmap.Config bitmapConfig) {
    if (bitmapConfig == null) {
      throw new NullPointerException("Null bitmapConfig");
    }
    this.bitmapConfig = bitmapConfig;
    return this;
  }

  @Override
  public s_2 a(Picture picture) {
    if (picture == null) {
      throw new NullPointerException("Null picture");
    }
    this.picture = picture;
    return this;
  }

  @Override
  public s_2 a(com.google.android.libraries.navigation.internal.al.c_2 pictureBounds) {
    if (pictureBounds == null) {
      throw new NullPointerException("Null pictureBounds");
    }
    this.pictureBounds = pictureBounds;
    return this;
  }

  /**
   * Builds only when both int bits are set and every object is non-null. Otherwise it throws,
   * naming every missing property. For example, with only picture and width set, the message is
   * "Missing required properties: pictureBounds bitmapConfig bitmapHeight".
   */
  @Override
  public BitmapKey a() {
    if (this.initBits == 0x3
        && this.picture != null
        && this.pictureBounds != null
        && this.bitmapConfig != null) {
      return new BitmapKeyValue(
          this.picture,
          this.pictureBounds,
          this.bitmapConfig,
          this.bitmapWidth,
          this.bitmapHeight);
    }
    StringBuilder missing = new StringBuilder();
    if (this.picture == null) {
      missing.append(" picture");
    }
    if (this.pictureBounds == null) {
      missing.append(" pictureBounds");
    }
    if (this.bitmapConfig == null) {
      missing.append(" bitmapConfig");
    }
    if ((this.initBits & 0x1) == 0) {
      missing.append(" bitmapWidth");
    }
    if ((this.initBits & 0x2) == 0) {
      missing.append(" bitmapHeight");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }

  @Override
  public s_2 b(int bitmapWidth) {
    this.bitmapWidth = bitmapWidth;
    this.initBits = (byte) (this.initBits | 0x1);
    return this;
  }
}
