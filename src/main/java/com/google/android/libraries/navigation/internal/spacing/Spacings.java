/*
 * Holds the one 8dp gap shared by the guidance views. defaultSpacing returns the same ChipShape on
 * every call.
 */
package com.google.android.libraries.navigation.internal.spacing;

import com.google.android.libraries.navigation.internal.qz.ChipShape;
import com.google.android.libraries.navigation.internal.qz.ZoomConfig;

/** The standard gaps of the guidance views. */
public final class Spacings {
  private static final ChipShape DEFAULT_SPACING = ZoomConfig.dp(8.0);

  private Spacings() {}

  public static ChipShape defaultSpacing() {
    return DEFAULT_SPACING;
  }
}
