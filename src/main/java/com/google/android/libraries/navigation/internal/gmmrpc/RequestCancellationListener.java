/*
 * Links a request future to its Cronet request: success is ignored, and a failure cancels the
 * network request only when it is a CancellationException. Any other failure leaves the request
 * alone.
 */
package com.google.android.libraries.navigation.internal.gmmrpc;

import com.google.android.libraries.navigation.internal.abx.an;

import java.util.concurrent.CancellationException;

import org.chromium.net.UrlRequest;

final class RequestCancellationListener implements an {
   private final UrlRequest request;

   public RequestCancellationListener(UrlRequest request) {
      this.request = request;
   }

   @Override
   public final void a(Object result) {
   }

   @Override
   public final void a(Throwable throwable) {
      // Cancelling the future also cancels the network request.
      if (throwable instanceof CancellationException) {
         this.request.cancel();
      }
   }
}
