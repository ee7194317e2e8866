/*
 * Singleton Guava AsyncFunction that never returns a future: it casts its input to b_2 and throws
 * a zzen with that exception's status code and message, keeping it as the cause. Input of any
 * other type fails with ClassCastException.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class zzeo implements AsyncFunction {
  public static final zzeo zza = new zzeo();

  private zzeo() {}

  @Override
  public final ListenableFuture apply(Object e) {
    com.google.android.gms.common.api.b_2 exception = (com.google.android.gms.common.api.b_2) e;
    throw new zzen(exception.getStatusCode(), exception.getMessage(), exception);
  }
}
