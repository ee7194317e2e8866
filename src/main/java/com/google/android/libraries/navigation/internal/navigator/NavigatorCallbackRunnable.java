/*
 * Wraps one NavigatorConsumer call so the navigator and environment captured at construction can
 * be handed over later; NavigatorProvider.addReadyCallback posts it to its callback executor.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.environment.p_2;

final class NavigatorCallbackRunnable implements Runnable {
  private final NavigatorConsumer callback;
  private final Navigator navigator;
  private final p_2 environment;

  public NavigatorCallbackRunnable(
      NavigatorConsumer callback, Navigator navigator, p_2 environment) {
    this.callback = callback;
    this.navigator = navigator;
    this.environment = environment;
  }

  @Override
  public final void run() {
    callback.onNavigatorReady(navigator, environment);
  }
}
