/*
 * Runs every NavigatorConsumer queued before the navigator existed, giving each the same navigator
 * and environment.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.environment.p_2;

import java.util.List;

final class PendingCallbacksRunnable implements Runnable {
  private final List<NavigatorConsumer> callbacks;
  private final Navigator navigator;
  private final p_2 environment;

  public PendingCallbacksRunnable(
      List<NavigatorConsumer> deliverableCallbacks, Navigator navigator, p_2 environment) {
    this.callbacks = deliverableCallbacks;
    this.navigator = navigator;
    this.environment = environment;
  }

  @Override
  public final void run() {
    // The list is a copy made by completeInit before it cleared readyCallbacks, so callbacks added
    // or removed afterwards do not change this batch.
    for (NavigatorConsumer callback : callbacks) {
      callback.onNavigatorReady(navigator, environment);
    }
  }
}
