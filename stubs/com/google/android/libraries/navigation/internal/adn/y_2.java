// Stand-in for the maps SDK's thread checker: a() requires the UI (main) thread, b() any other (render) thread.
package com.google.android.libraries.navigation.internal.adn;

import android.os.Looper;

public final class y_2 {
  public static final y_2 a = new y_2();

  public void a() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Not on the UI thread");
    }
  }

  public void b() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("On the UI thread");
    }
  }
}
