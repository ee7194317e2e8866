// Stand-in for the navigation SDK's screen-dependent dimension: the first on phones, the second on large screens (smallest width 600dp).
package com.google.android.libraries.navigation.internal.qz;

import com.google.android.libraries.navigation.internal.viewbinding.DeviceUtil;

public final class ChipShapes {
  private ChipShapes() {}

  public static ah_2 roundedRect(ChipShape phone, ChipShape large) {
    return c -> (DeviceUtil.isTablet(c) ? large : phone).toPixels(c);
  }
}
