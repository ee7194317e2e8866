/*
 * Completes a request's future with a failure built by b_2.a from a Cronet network error.
 * ResponseCallback.onFailed posts it to the callback executor, so the conversion and the
 * completion both run there.
 */
package com.google.android.libraries.navigation.internal.gmmrpc;

import com.google.android.libraries.navigation.internal.lb.b_2;

import org.chromium.net.CronetException;

final class CronetFailureRunnable implements Runnable {
   private final AsyncGmmServerProtocolRpc.ResponseCallback callback;
   private final CronetException error;

   public CronetFailureRunnable(AsyncGmmServerProtocolRpc.ResponseCallback callback, CronetException error) {
      this.callback = callback;
      this.error = error;
   }

   @Override
   public final void run() {
      this.callback.future.a(b_2.a(this.error));
   }
}
