// Stand-in for the navigation SDK's binding thread check: tells whether the caller is on the main thread.
package com.google.android.libraries.navigation.internal.qv;

import android.os.Looper;

public final class b_2 {
  private b_2() {}

  public static boolean a() {
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
