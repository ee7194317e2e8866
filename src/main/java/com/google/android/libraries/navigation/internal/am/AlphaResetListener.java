/*
 * Sets a view's alpha to a fixed target when an animation ends, so the view holds that value
 * afterwards. The start callback does nothing.
 */
package com.google.android.libraries.navigation.internal.am;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class AlphaResetListener extends AnimatorListenerAdapter {
   private final View view;
   private final float targetAlpha;

   public AlphaResetListener(View view, float targetAlpha) {
      this.view = view;
      this.targetAlpha = targetAlpha;
   }

   @Override
   public final void onAnimationEnd(Animator ignored) {
      this.view.setAlpha(this.targetAlpha);
   }

   @Override
   public final void onAnimationStart(Animator ignored) {
   }
}
