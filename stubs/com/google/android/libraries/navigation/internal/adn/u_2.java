// Stand-in for the maps SDK's StrictMode helper: a.b() allows disk reads and gives the old policy, a(policy) restores it.
package com.google.android.libraries.navigation.internal.adn;

import android.os.StrictMode;

public final class u_2 {
  public static final u_2 a = new u_2();

  private u_2() {}

  public StrictMode.ThreadPolicy b() {
    return StrictMode.allowThreadDiskReads();
  }

  public static void a(StrictMode.ThreadPolicy policy) {
    StrictMode.setThreadPolicy(policy);
  }
}
