package com.google.android.libraries.navigation.internal.am;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the view while it slides and pins the transition's end state when the slide ends.
 */
final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
   private final VisibilityTransition transition;
   private final View view;

   public VisibilityAnimatorListener(VisibilityTransition transition, View view) {
      this.transition = transition;
      this.view = view;
   }

   @Override
   public final void onAnimationStart(Animator ignored) {
      this.view.setVisibility(View.VISIBLE);
   }

   @Override
   public final void onAnimationEnd(Animator ignored) {
      this.transition.applyVisibility(this.view);
   }
}
