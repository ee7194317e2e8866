// Stand-in for the navigation SDK's navigation settings bundle.
package com.google.android.libraries.navigation.internal.gs;

import android.content.Context;

public final class a_2 {
  public static a_2 a(Context context, String packageName, String appLabel, boolean offline) {
    return new a_2();
  }
}
