// Stand-in for the navigation SDK's route update source: status (o_2) and progress (t_2) listeners, on their executor.
package com.google.android.libraries.navigation.internal.uj;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class g_2 {
  private final Map<Object, Executor> listeners = new ConcurrentHashMap<>();

  public void a(Object listener, Executor executor) {
    listeners.put(listener, executor);
  }

  public void a(Object listener) {
    listeners.remove(listener);
  }

  public void b(n_2 status) {
    listeners.forEach((l, e) -> {
      if (l instanceof o_2) e.execute(() -> ((o_2) l).a(status));
    });
  }

  public void b(com.google.android.libraries.navigation.internal.wd.n_2 state, s_2 properties, boolean shouldRespond) {
    listeners.forEach((l, e) -> {
      if (l instanceof t_2) e.execute(() -> ((t_2) l).a(state, properties, shouldRespond));
    });
  }
}
