/*
 * Final callback of DriverApi's initialization chain: on success it passes a weak reference to the
 * captured context to the owner's onInitialized hook.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base;

import android.content.Context;

import com.google.common.util.concurrent.FutureCallback;

import java.lang.ref.WeakReference;

final class ApiInitCallback implements FutureCallback<Void> {
  final DriverApi apiOwner;
  final Context appContext;

  public ApiInitCallback(DriverApi apiOwner, Context appContext) {
    this.apiOwner = apiOwner;
    this.appContext = appContext;
  }

  /**
   * Failures are dropped, so onInitialized is not called and nothing is reported.
   */
  @Override
  public final void onFailure(Throwable exception) {}

  @Override
  public final void onSuccess(Void result) {
      apiOwner.onInitialized(new WeakReference<>(appContext));
  }
}
