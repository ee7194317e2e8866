// Stand-in for the navigation SDK's location snapping mode; a is the default mode.
package com.google.android.libraries.navigation.internal.df;

public final class at {
  public static final at a = new at();
}
