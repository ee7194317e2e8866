// Stand-in for the maps SDK's log-level check.
package com.google.android.libraries.navigation.internal.adn;

import android.util.Log;

public final class p_2 {
  private p_2() {}

  public static boolean a(String tag, int level) {
    return Log.isLoggable(tag, level);
  }
}
