// Stand-in for the navigation SDK's float rectangle value.
package com.google.android.libraries.navigation.internal.al;

/**
 * Float rectangle compared by its four edges; a() is the bottom, b() the left, c() the right and
 * d() the top edge.
 */
public abstract class c_2 {
   public abstract float left();

   public abstract float top();

   public abstract float right();

   public abstract float bottom();

   public final float a() {
      return bottom();
   }

   public final float b() {
      return left();
   }

   public final float c() {
      return right();
   }

   public final float d() {
      return top();
   }

   public static c_2 a(float left, float top, float right, float bottom) {
      return new ImmutableRectF(left, top, right, bottom);
   }

   public static c_2 b(float left, float top, float right, float bottom) {
      return new ImmutableRectF(left, top, right, bottom);
   }
}
