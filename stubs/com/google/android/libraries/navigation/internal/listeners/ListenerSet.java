// Stand-in for the navigation SDK's listener set: each listener is notified on its executor (inline by default).
package com.google.android.libraries.navigation.internal.listeners;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class ListenerSet<L> {
  private final Map<L, Executor> listeners = new ConcurrentHashMap<>();

  public void add(L listener) {
    add(listener, Runnable::run);
  }

  public void add(L listener, Executor executor) {
    listeners.put(listener, executor);
  }

  public void notifyListeners(Consumer<L> action) {
    listeners.forEach((l, e) -> e.execute(() -> action.accept(l)));
  }
}
