package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tracks a settle animation of a {@link SwipeableHeaderView}: while it runs it is the view's
 * running animator; a settle onto the next page tells the swipe listener the swipe started and,
 * once settled, that it ended.
 */
final class SettleAnimatorListener extends AnimatorListenerAdapter {
  private final SwipeableHeaderView view;
  private final float endPosition;
  private final float screenWidth;
  private final int targetState;

  SettleAnimatorListener(SwipeableHeaderView view, float endPosition, float screenWidth, int targetState) {
    this.view = view;
    this.endPosition = endPosition;
    this.screenWidth = screenWidth;
    this.targetState = targetState;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    SwipeableHeaderView.setRunningAnimator(view, animation);
    SwipeableHeaderView.HeaderSwipeListener listener = SwipeableHeaderView.getListener(view);
    if (targetState == SwipeableHeaderView.SwipeState.NEXT && listener != null) {
      listener.onHeaderSwipeStart();
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    SwipeableHeaderView.setRunningAnimator(view, null);
    view.setTranslationX(endPosition * screenWidth);
    SwipeableHeaderView.HeaderSwipeListener listener = SwipeableHeaderView.getListener(view);
    if (targetState == SwipeableHeaderView.SwipeState.NEXT && listener != null) {
      listener.onHeaderSwipeEnd();
    }
  }
}
