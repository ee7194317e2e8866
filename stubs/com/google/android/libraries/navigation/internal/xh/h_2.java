// Stand-in for the navigation SDK's observable flag: a value whose listeners run on their executor when it is set.
package com.google.android.libraries.navigation.internal.xh;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class h_2<T> {
  private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
  private volatile T value;

  public h_2(T value) {
    this.value = value;
  }

  public void a(Consumer<h_2<T>> listener, Executor executor) {
    listeners.add(() -> executor.execute(() -> listener.accept(this)));
  }

  public void a(T value) {
    this.value = value;
    listeners.forEach(Runnable::run);
  }

  public T d() {
    return value;
  }
}
