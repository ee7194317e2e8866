// Stand-in for the navigation SDK's guidance state source: listeners (a_2) hear each state change (b_2) on their executor.
package com.google.android.libraries.navigation.internal.uj;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class k_2 {
  public enum b_2 { OFF, ON, GUIDING }

  public interface a_2 {
    void a(b_2 prev, b_2 next);
  }

  private final Map<a_2, Executor> listeners = new ConcurrentHashMap<>();
  private b_2 state = b_2.OFF;

  public void a(a_2 listener, Executor executor) {
    listeners.put(listener, executor);
  }

  public void a(a_2 listener) {
    listeners.remove(listener);
  }

  public b_2 a() {
    return state;
  }

  /** Moves to a new state and tells the listeners. */
  public void b(b_2 next) {
    b_2 prev = state;
    state = next;
    listeners.forEach((l, e) -> e.execute(() -> l.a(prev, next)));
  }
}
