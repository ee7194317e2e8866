// Stand-in for the SDK's main-thread helper (MainThread): a handler on the main looper.
package com.google.android.gms.internal.transportation_driver;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
  private MainThread() {}

  public static Handler getHandler() {
    return new Handler(Looper.getMainLooper());
  }
}
