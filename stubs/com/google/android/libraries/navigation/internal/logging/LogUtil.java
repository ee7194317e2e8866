// Stand-in for the navigation SDK's log helper; hands on to android.util.Log.
package com.google.android.libraries.navigation.internal.logging;

import android.util.Log;

public final class LogUtil {
  private LogUtil() {}

  public static void log(int priority, String message) {
    Log.println(priority, "NavSdk", message);
  }
}
