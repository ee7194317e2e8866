// Stand-in for the navigation SDK's error reporter; hands on to android.util.Log.
package com.google.android.libraries.navigation.internal.ln;

import android.util.Log;

public final class p_2 {
  private p_2() {}

  public static void a(Throwable t) {
    Log.e("NavSdk", "Unexpected error", t);
  }

  public static void b(String message) {
    Log.e("NavSdk", message);
  }

  public static void b(String message, Throwable t) {
    Log.e("NavSdk", message, t);
  }

  public static void a(Throwable t, String format, Object... args) {
    Log.e("NavSdk", String.format(format, args), t);
  }
}
