// Stand-in for the navigation SDK's integer rectangle value.
package com.google.android.libraries.navigation.internal.al;

/** Integer rectangle compared by its four edges. */
abstract class BoundingRect {
   public abstract int left();

   public abstract int top();

   public abstract int right();

   public abstract int bottom();
}
