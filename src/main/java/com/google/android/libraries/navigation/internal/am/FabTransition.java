/*
 * Moves a view to a target alpha, scale and visibility. It does so either at once or as a timed
 * animation whose end action settles the visibility.
 */
package com.google.android.libraries.navigation.internal.am;

import android.view.View;

import com.google.android.libraries.navigation.internal.aa.Interpolators;
import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;

/**
 * Fades the view to the primary value and scales it to the secondary value. A hidden view ends
 * invisible, so it takes no clicks.
 */
final class FabTransition implements ChipProperty.Transition {
   private final boolean visible;
   private final float alpha;
   private final float scale;
   private final int duration;

   public FabTransition(boolean visible, float alpha, float scale, int duration) {
      this.visible = visible;
      this.alpha = alpha;
      this.scale = scale;
      this.duration = duration;
   }

   @Override
   public final void animate(View view, boolean immediate) {
      // Hidden means INVISIBLE rather than GONE, so the view keeps its layout space.
      int visibility = this.visible ? View.VISIBLE : View.INVISIBLE;
      if (immediate) {
         view.setAlpha(this.alpha);
         view.setScaleX(this.scale);
         view.setScaleY(this.scale);
         view.setVisibility(visibility);
      } else {
         // When showing, the view becomes visible first so the fade and scale can be seen. When
         // hiding, it stays visible until the end action, so the fade-out shows.
         if (this.visible) view.setVisibility(visibility);
         // Both axes take the same scale, and the duration in milliseconds is widened to long.
         view.animate().alpha(this.alpha).scaleX(this.scale).scaleY(this.scale).setInterpolator(Interpolators.DEFAULT_INTERPOLATOR)
            .setDuration((long)this.duration).withEndAction(() -> view.setVisibility(visibility)).start();
      }
   }
}
