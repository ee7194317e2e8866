// Stand-in for the navigation SDK's notification icons.
package com.google.android.libraries.navigation.internal.fu;

import th.in.robinhood.driver.R;

public final class b_2 {
  public static final int z = R.drawable.nav_notification_icon;
}
