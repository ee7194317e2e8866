// Stand-in for the maps SDK's device switches: h picks the alternate control icons (off unless the host sets it).
package com.google.android.libraries.navigation.internal.adn;

public final class g_2 {
  public static volatile boolean h;

  private g_2() {}
}
