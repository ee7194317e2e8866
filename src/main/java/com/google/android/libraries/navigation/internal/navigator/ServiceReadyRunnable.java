/*
 * Completes navigator initialization on the init executor while tracking it as a
 * NAVIGATION_SERVICE_READY request.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.internal.apirequest.ApiRequestProto;
import com.google.android.libraries.navigation.internal.connectivity2.TrackingCallback;

final class ServiceReadyRunnable implements Runnable {
  private final NavigatorInitCallback callback;
  private final int errorCode;

  public ServiceReadyRunnable(NavigatorInitCallback callback, int errorCode) {
    this.callback = callback;
    this.errorCode = errorCode;
  }

  @Override
  public final void run() {
    TrackingCallback trackingCallback =
        callback.environment.bi().startTracking(
            ApiRequestProto.Request.RequestType.NAVIGATION_SERVICE_READY);
    // Tracking starts before notifyInit and is completed after it, so the tracked span covers
    // navigator creation and the posting of callbacks; the same errorCode goes to both.
    NavigatorProvider.notifyInit(this.callback.provider, this.callback.environment, errorCode);
    trackingCallback.onComplete(errorCode);
  }
}
