package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;

/** Requests focus when the view is attached and clears it when the view is detached. */
final class FocusOnAttachListener implements View.OnAttachStateChangeListener {
  public FocusOnAttachListener() {}

  @Override
  public final void onViewAttachedToWindow(View view) {
    // Focus is requested on every attach, so a view re-added to a window takes focus again.
    view.requestFocus();
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
      // clear focus when we're being detached
    view.clearFocus();
  }
}
