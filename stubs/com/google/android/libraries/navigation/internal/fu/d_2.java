// Stand-in for the navigation SDK's notification layouts.
package com.google.android.libraries.navigation.internal.fu;

import th.in.robinhood.driver.R;

public final class d_2 {
  public static final int a = R.layout.nav_notification_actions;
  public static final int b = R.layout.nav_notification_compact;
  public static final int c = R.layout.nav_notification_title;
}
