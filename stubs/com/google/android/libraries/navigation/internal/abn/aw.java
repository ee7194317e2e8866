// Stand-in for the navigation SDK's directions status proto: h_2.a_2 is the route-finding outcome.
package com.google.android.libraries.navigation.internal.abn;

public final class aw {
  private aw() {}

  public static final class h_2 {
    private h_2() {}

    public enum a_2 { NO_PATH_FOUND }
  }
}
