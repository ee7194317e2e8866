/*
 * Holds four float edges as an immutable c_2 and compares them by the bit patterns that
 * Float.floatToIntBits gives.
 */
package com.google.android.libraries.navigation.internal.al;

/**
 * Value type with field-wise equality against any c_2, not only instances of this class.
 */
final class ImmutableRectF extends c_2 {
   private final float left;
   private final float top;
   private final float right;
   private final float bottom;

   /**
    * The edges are not checked against each other, so left may exceed right.
    */
   public ImmutableRectF(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final float left() {
      return this.left;
   }

   @Override
   public final float top() {
      return this.top;
   }

   @Override
   public final float right() {
      return this.right;
   }

   @Override
   public final float bottom() {
      return this.bottom;
   }

   /**
    * Comparing bits differs from ==: two NaN edges count as equal, while 0.0F and -0.0F count as
    * different.
    */
   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof c_2) {
         c_2 other = (c_2)object;
         return Float.floatToIntBits(this.left) == Float.floatToIntBits(other.left()) && Float.floatToIntBits(this.top) == Float.floatToIntBits(other.top()) && Float.floatToIntBits(this.right) == Float.floatToIntBits(other.right()) && Float.floatToIntBits(this.bottom) == Float.floatToIntBits(other.bottom());
      } else {
         return false;
      }
   }

   /**
    * Uses the same bits as equals, so two equal ImmutableRectF values hash alike. Each step
    * multiplies by 1000003 and XORs in the next edge, wrapping on overflow.
    */
   @Override
   public final int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= Float.floatToIntBits(this.left);
      h *= 1000003;
      h ^= Float.floatToIntBits(this.top);
      h *= 1000003;
      h ^= Float.floatToIntBits(this.right);
      h *= 1000003;
      h ^= Float.floatToIntBits(this.bottom);
      return h;
   }

   /**
    * Prints the floats with Java's default formatting, so an edge of 2 shows as 2.0.
    */
   @Override
   public final String toString() {
      float left = this.left;
      float top = this.top;
      float right = this.right;
      float bottom = this.bottom;
      return "ImmutableRectF{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
   }
}
