/*
 * Bridges the terms checker's result back to NavigatorProvider: every code, success 0 included, is
 * posted to the provider's init executor as a ServiceReadyRunnable, so completion runs on that
 * executor, not the checker's thread.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.environment.p_2;

final class NavigatorInitCallback implements ErrorCallback {
  public final NavigatorProvider provider;
  public final p_2 environment;

  public NavigatorInitCallback(NavigatorProvider provider, p_2 environment) {
    this.provider = provider;
    this.environment = environment;
  }

  @Override
  public final void onError(@NavigationApi.ErrorCode int errorCode) {
    NavigatorProvider.getInitExecutor(provider).execute(new ServiceReadyRunnable(this, errorCode));
  }
}
