// Stand-in for the map data's default style request (a).
package com.google.android.libraries.navigation.internal.aiy;

public final class dd_2 {
  private dd_2() {}

  public static final dc_2 a = new dc_2() {};
}
