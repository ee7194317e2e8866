// Stand-in for the navigation SDK's fluent future; Guava's Futures do the work.
package com.google.android.libraries.navigation.internal.abx;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class ah_2<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
  private ah_2(ListenableFuture<V> future) {
    super(future);
  }

  /** from. */
  public static <V> ah_2<V> c(ListenableFuture<V> future) {
    return future instanceof ah_2 ? (ah_2<V>) future : new ah_2<>(future);
  }

  /** transform. */
  public <T> ah_2<T> a(Function<? super V, T> function, Executor executor) {
    return new ah_2<>(Futures.transform(this, function, executor));
  }

  /** catchingAsync. */
  public <X extends Throwable> ah_2<V> a(Class<X> type, AsyncFunction<? super X, V> fallback, Executor executor) {
    return new ah_2<>(Futures.catchingAsync(this, type, fallback, executor));
  }
}
