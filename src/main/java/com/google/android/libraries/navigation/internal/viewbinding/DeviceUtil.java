package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;
import android.content.res.Configuration;

/** Screen-size tests the view specs choose layouts by. */
public final class DeviceUtil {
  private DeviceUtil() {}

  /** A tablet: the smallest screen side is at least 600dp. */
  public static boolean isTablet(Context context) {
    return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
  }

  /** A wide screen: landscape, wider than it is tall. */
  public static boolean isWideScreen(Context context) {
    Configuration config = context.getResources().getConfiguration();
    return config.screenWidthDp > config.screenHeightDp;
  }

  /** A condition that holds while the screen is wide ({@code wide}) or narrow ({@code !wide}). */
  public static <T extends BindableModel> ContextFunction<T, Boolean> layoutFor(boolean wide) {
    return (model, context) -> isWideScreen(context) == wide;
  }
}
