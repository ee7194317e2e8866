// Stand-in for the navigation SDK's layout direction helper.
package com.google.android.libraries.navigation.internal.util;

import android.content.res.Configuration;
import android.view.View;

public final class LayoutDirections {
  private LayoutDirections() {}

  public static boolean isRightToLeft(Configuration configuration) {
    return configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }
}
