/*
 * Applies bound values to a SwipeableHeaderView and returns true only when a value was taken.
 * Other views, other property types and other constants all return false.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.view.View;
import com.google.android.libraries.navigation.internal.bg.d_2;
import com.google.android.libraries.navigation.internal.viewbinding.cx;

/** Applies the bound properties of a {@link SwipeableHeaderView}. */
final class SwipeableHeaderViewPropertyHandler implements cx {
  @Override
  public boolean a(Object property, Object value, View view) {
    if (!(view instanceof SwipeableHeaderView) || !(property instanceof d_2)) {
      return false;
    }
    SwipeableHeaderView header = (SwipeableHeaderView) view;
    switch ((d_2) property) {
      case ON_HEADER_SWIPE_LISTENER:
        // The listener is stored on the view exactly as given, null included.
        header.headerSwipeListener = (SwipeableHeaderView.HeaderSwipeListener) value;
        return true;
      case DURATION:
        // The result is whatever setDurationMillis reports. A null value throws
        // NullPointerException when it is unboxed.
        return header.setDurationMillis((Long) value);
      default:
        return false;
    }
  }
}
