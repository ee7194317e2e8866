/*
 * Wraps a ListenableFuture as a CancelHandle.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.query.CancelHandle;

final class CancellableFuture implements CancelHandle {
  private final ListenableFuture<?> future;

  public CancellableFuture(ListenableFuture<?> listenableFuture) {
    this.future = listenableFuture;
  }

  @Override
  public final boolean cancel() {
    // Passing false lets a running task finish without interruption. It returns false if the
    // future has already completed or been cancelled.
    return this.future.cancel(false);
  }
}
