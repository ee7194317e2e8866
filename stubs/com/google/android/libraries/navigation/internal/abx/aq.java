// Stand-in for the navigation SDK's Futures helpers; Guava's Futures do the work.
package com.google.android.libraries.navigation.internal.abx;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class aq {
  private aq() {}

  /** immediateFuture. */
  public static <V> ListenableFuture<V> a(V value) {
    return ah_2.c(Futures.immediateFuture(value));
  }
}
