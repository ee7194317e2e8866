// Stand-in for the navigation SDK's immediate-future factory.
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureFactory {
  private FutureFactory() {}

  public static <V> ListenableFuture2<V> of(V value) {
    SettableResultFuture<V> f = new SettableResultFuture<>();
    f.set(value);
    return f;
  }

  public static <V> ListenableFuture2<V> failed(Throwable t) {
    SettableResultFuture<V> f = new SettableResultFuture<>();
    f.setException(t);
    return f;
  }

  public static <V> ListenableFuture2<V> cancelled() {
    SettableResultFuture<V> f = new SettableResultFuture<>();
    f.cancel(false);
    return f;
  }

  /** Views a Guava future as this SDK's future. */
  public static <V> ListenableFuture2<V> from(ListenableFuture<V> future) {
    if (future instanceof ListenableFuture2) {
      return (ListenableFuture2<V>) future;
    }
    SettableResultFuture<V> f = new SettableResultFuture<>();
    f.setFuture(future);
    return f;
  }
}
