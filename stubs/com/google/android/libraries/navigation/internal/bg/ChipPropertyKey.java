// Stand-in for the navigation SDK's guidance view property ids under their readable name: the same keys as d_2.
package com.google.android.libraries.navigation.internal.bg;

public final class ChipPropertyKey {
  public static final d_2 UE3_PARAMS = d_2.UE3_PARAMS;

  private ChipPropertyKey() {}
}
