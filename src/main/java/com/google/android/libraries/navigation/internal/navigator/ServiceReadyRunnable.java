package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.internal.connectivity2.d_2;

final class ServiceReadyRunnable implements Runnable {
  private final NavigatorInitCallback callback;
  private final int errorCode;

  public ServiceReadyRunnable(NavigatorInitCallback callback, int errorCode) {
    this.callback = callback;
    this.errorCode = errorCode;
  }

  @Override
  public final void run() {
    // The tracking callback is taken before notifyInit and receives the same error code only after
    // notifyInit returns.
    d_2 trackingCallback =
        callback.environment.bi().a(
            com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4.NAVIGATION_SERVICE_READY);
    NavigatorProvider.notifyInit(this.callback.provider, this.callback.environment, errorCode);
    trackingCallback.a(errorCode);
  }
}
