// Stand-in for the navigation SDK's Futures.addCallback; hands on to Guava.
package com.google.android.libraries.navigation.internal.aao;

import com.google.android.libraries.navigation.internal.abx.an;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class c_2 {
  private c_2() {}

  public static <V> void a(ListenableFuture<V> future, an<? super V> callback, Executor executor) {
    Futures.addCallback(future, new FutureCallback<V>() {
      @Override
      public void onSuccess(V result) {
        callback.a(result);
      }

      @Override
      public void onFailure(Throwable t) {
        callback.a(t);
      }
    }, executor);
  }
}
