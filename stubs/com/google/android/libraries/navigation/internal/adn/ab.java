// Stand-in for the maps SDK's executors: a(name) a background thread of that name, b() the main thread.
package com.google.android.libraries.navigation.internal.adn;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ab {
  private ab() {}

  public static Executor a(String name) {
    return Executors.newSingleThreadExecutor(r -> {
      Thread t = new Thread(r, name);
      t.setDaemon(true);
      return t;
    });
  }

  public static Executor b() {
    Handler main = new Handler(Looper.getMainLooper());
    return main::post;
  }
}
