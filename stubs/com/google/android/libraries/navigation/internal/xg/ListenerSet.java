// Stand-in for the navigation SDK's listener set: each listener is called on the executor it was added with.
package com.google.android.libraries.navigation.internal.xg;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class ListenerSet<T> {
  private final Map<T, Executor> listeners = new ConcurrentHashMap<>();

  public void add(T listener, Executor executor) {
    listeners.put(listener, executor);
  }

  public void remove(T listener) {
    listeners.remove(listener);
  }

  public int size() {
    return listeners.size();
  }

  public void forEach(Consumer<T> action) {
    for (Map.Entry<T, Executor> e : listeners.entrySet()) {
      e.getValue().execute(() -> action.accept(e.getKey()));
    }
  }
}
