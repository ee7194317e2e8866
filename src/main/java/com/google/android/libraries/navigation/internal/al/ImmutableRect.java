/*
 * Holds four integer edges as an immutable BoundingRect. The accessors return them, and equals,
 * hashCode and toString use them.
 */
package com.google.android.libraries.navigation.internal.al;

final class ImmutableRect extends BoundingRect {
   private final int left;
   private final int top;
   private final int right;
   private final int bottom;

   /**
    * The fields are final and set only here, so a built instance never changes.
    */
   public ImmutableRect(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final int left() {
      return this.left;
   }

   @Override
   public final int top() {
      return this.top;
   }

   @Override
   public final int right() {
      return this.right;
   }

   @Override
   public final int bottom() {
      return this.bottom;
   }

   /**
    * Equal to any BoundingRect, of any class, whose four accessors return the same edges.
    */
   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof BoundingRect) {
         BoundingRect other = (BoundingRect)object;
         return this.left == other.left() && this.top == other.top() && this.right == other.right() && this.bottom == other.bottom();
      } else {
         return false;
      }
   }

   /**
    * Multiplies by 1000003 and then XORs in each edge in turn, with int overflow wrapping. For
    * left=1, the second step gives 1000003 ^ 1 = 1000002.
    */
   @Override
   public final int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= this.left;
      h *= 1000003;
      h ^= this.top;
      h *= 1000003;
      h ^= this.right;
      h *= 1000003;
      h ^= this.bottom;
      return h;
   }

   @Override
   public final String toString() {
      int left = this.left;
      int top = this.top;
      int right = this.right;
      int bottom = this.bottom;
      return "ImmutableRect{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
   }
}
