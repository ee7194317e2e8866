// Stand-in for the navigation SDK's settings table: bb turns media-route transfer for guidance off.
package com.google.android.libraries.navigation.internal.le;

import com.google.android.libraries.navigation.internal.settings.Setting;

public final class m_2 {
  public static final Setting bb = new Setting("disable_guidance_route_transfer", null);

  private m_2() {}
}
