// Stand-in for the navigation SDK's view-binding debug switches: b makes web image views refuse direct alpha.
package com.google.android.libraries.navigation.internal.viewbinding;

public final class cb_2 {
  public static boolean b;

  private cb_2() {}
}
