// Stand-in for the navigation SDK's navigation state: its mode and listeners.
package com.google.android.libraries.navigation.internal.uj;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class k_2 {
  /** Navigation modes. */
  public enum b_2 {
    FREE_NAV,
    GUIDING
  }

  /** Listener for route and mode changes. */
  public interface a_2 {
    void a(com.google.android.libraries.navigation.internal.gw.a_2 route);

    void a(com.google.android.libraries.navigation.internal.gw.a_2 newRoute, com.google.android.libraries.navigation.internal.gw.a_2 oldRoute);

    void a(b_2 oldMode, b_2 newMode);
  }

  private final CopyOnWriteArrayList<a_2> listeners = new CopyOnWriteArrayList<>();
  private b_2 mode = b_2.FREE_NAV;

  public void a(a_2 listener) {
    listeners.add(listener);
  }

  public void a(a_2 listener, Executor executor) {
    listeners.add(listener);
  }

  public b_2 a() {
    return mode;
  }
}
