/*
 * Fades a view's alpha with the shared default interpolator. Show gives 0.5 after a 2000 ms delay
 * over 167 ms; otherwise the alpha goes to 1.0 at once over 250 ms.
 */
package com.google.android.libraries.navigation.internal.am;

import android.view.View;

import com.google.android.libraries.navigation.internal.aa.Interpolators;
import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;

final class AlphaTransition implements ChipProperty.Transition {
   private final boolean show;

   public AlphaTransition(boolean show) {
      this.show = show;
   }

   @Override
   public final void animate(View view, boolean animated) {
      float targetAlpha = this.show ? 0.5F : 1.0F;
      long duration = (long)(this.show ? 167 : 250);
      long startDelay = (long)(this.show ? 2000 : 0);
      // The listener sets the target alpha again when the animation ends.
      view.animate().alpha(targetAlpha).setInterpolator(Interpolators.DEFAULT_INTERPOLATOR).setDuration(duration).setStartDelay(startDelay).setListener(new AlphaResetListener(view, targetAlpha)).start();
   }
}
