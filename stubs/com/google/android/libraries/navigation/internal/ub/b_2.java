// Stand-in for the navigation SDK's platform check: whether the platform can move guidance to another media route.
package com.google.android.libraries.navigation.internal.ub;

public final class b_2 {
  public static final boolean a = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R;

  private b_2() {}
}
