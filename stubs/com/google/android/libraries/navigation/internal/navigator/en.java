// Stand-in for the navigation SDK's app information bundle handed to a new navigator.
package com.google.android.libraries.navigation.internal.navigator;

import android.content.Context;

public final class en {
  public en(com.google.android.libraries.navigation.internal.wh.p_2 appInfo, Context context, com.google.android.libraries.navigation.internal.gs.a_2 settings) {}
}
