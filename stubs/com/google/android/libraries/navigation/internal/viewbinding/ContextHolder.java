// Stand-in for the navigation SDK's binding-time context: set while an environment applies a binding.
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;

public final class ContextHolder {
  private static final ThreadLocal<Context> CURRENT = new ThreadLocal<>();

  private ContextHolder() {}

  public static Context currentContext() {
    return CURRENT.get();
  }

  public static void set(Context context) {
    CURRENT.set(context);
  }
}
