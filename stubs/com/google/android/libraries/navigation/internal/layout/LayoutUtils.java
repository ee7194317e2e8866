// Stand-in for the navigation SDK's layout helpers.
package com.google.android.libraries.navigation.internal.layout;

import android.content.res.Configuration;
import android.view.View;

public final class LayoutUtils {
  private LayoutUtils() {}

  public static boolean isRightToLeft(Configuration configuration) {
    return configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }
}
