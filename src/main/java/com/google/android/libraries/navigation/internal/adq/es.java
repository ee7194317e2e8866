package com.google.android.libraries.navigation.internal.adq;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

// Enlarges the touchable area of the view by a few pixels on every side after its first layout.
final class es implements ViewTreeObserver.OnGlobalLayoutListener {
   private final ImageView a;

   public es(ImageView view) {
      this.a = view;
   }

   @Override
   public final void onGlobalLayout() {
      ViewTreeObserver observer = this.a.getViewTreeObserver();
      if (this.a.getWidth() == 0 || this.a.getHeight() == 0) {
         return;
      }
      // Removed once the view has a size so the delegate is installed only for the first such
      // layout; later size changes keep the old rectangle.
      observer.removeOnGlobalLayoutListener(this);
      View parent = (View) this.a.getParent();
      Rect hitRect = new Rect();
      this.a.getHitRect(hitRect);
      // Grows the hit rect 3 px each way, so (10, 20, 58, 68) becomes (7, 17, 61, 71). The parent
      // holds only this one delegate.
      int top = hitRect.top;
      top -= 3;
      hitRect.top = top;
      int left = hitRect.left;
      left -= 3;
      hitRect.left = left;
      int bottom = hitRect.bottom;
      bottom += 3;
      hitRect.bottom = bottom;
      int right = hitRect.right;
      right += 3;
      hitRect.right = right;
      TouchDelegate delegate = new TouchDelegate(hitRect, this.a);
      parent.setTouchDelegate(delegate);
   }
}
