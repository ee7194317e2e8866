// Stand-in for the navigation SDK's fluent log call: formats and hands on to android.util.Log.
package com.google.android.libraries.navigation.internal.aay;

public class t_2 {
  public void a(String format, Object... args) {
    android.util.Log.i("NavSdk", String.format(format, args));
  }
}
