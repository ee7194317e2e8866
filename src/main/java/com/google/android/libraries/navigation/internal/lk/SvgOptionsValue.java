/*
 * Immutable options for turning a picture into a drawable: optional width, height and draw bounds,
 * plus opaque and alpha-mask flags. A null size or bounds means unset, and PictureDrawableFactory
 * then derives it.
 */
package com.google.android.libraries.navigation.internal.lk;

final class SvgOptionsValue extends SvgOptions {
  private final Integer width;
  private final Integer height;
  private final boolean isOpaque;
  private final boolean isAlphaMask;
  private final com.google.android.libraries.navigation.internal.al.c_2 drawBounds;

  SvgOptionsValue(Integer width, Integer height, boolean isOpaque, boolean isAlphaMask, com.google.android.libraries.navigation.internal.al.c_2 drawBounds) {
    this.width = width; 
    this.height = height; 
    this.isOpaque = isOpaque; 
    this.isAlphaMask = isAlphaMask; 
    this.drawBounds = drawBounds; 
  }

  /**
   * The accessors map as a = drawBounds, b = height, c = width, d = isAlphaMask and e = isOpaque.
   */
  @Override
  public com.google.android.libraries.navigation.internal.al.c_2 a() {
    return this.drawBounds;
  }

  @Override
  public Integer b() {
    return this.height;
  }

  @Override
  public Integer c() {
    return this.width;
  }

  @Override
  public boolean d() {
    return this.isAlphaMask;
  }

  @Override
  public boolean e() {
    return this.isOpaque;
  }

  /**
   * Compares with any SvgOptions through its accessors, treating two nulls as equal for the
   * nullable fields.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SvgOptions) {
      SvgOptions that = (SvgOptions) o;
      return (this.width == null ? that.c() == null : this.width.equals(that.c()))
          && (this.height == null ? that.b() == null : this.height.equals(that.b()))
          && (this.isOpaque == that.e())
          && (this.isAlphaMask == that.d())
          && (this.drawBounds == null ? that.a() == null : this.drawBounds.equals(that.a()));
    }
    return false;
  }

  /**
   * Mixes in each field by multiplying by 1000003 and XORing. Nulls hash as 0, and booleans as
   * 1231 or 1237, the same values Boolean.hashCode uses.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (width == null) ? 0 : this.width.hashCode();
    h$ *= 1000003;
    h$ ^= (height == null) ? 0 : this.height.hashCode();
    h$ *= 1000003;
    h$ ^= this.isOpaque ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.isAlphaMask ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (drawBounds == null) ? 0 : this.drawBounds.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "SvgOptions{"
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "isOpaque=" + isOpaque + ", "
        + "isAlphaMask=" + isAlphaMask + ", "
        + "drawBounds=" + drawBounds
        + "}";
  }
}
