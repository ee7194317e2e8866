// Stand-in for the navigation SDK's permission checker.
package com.google.android.libraries.navigation.internal.ip;

import android.content.Context;
import android.content.pm.PackageManager;

public final class a_2 {
  private final Context context;

  public a_2(Context context) {
    this.context = context;
  }

  public boolean a(String permission) {
    return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }
}
