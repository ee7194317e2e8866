/*
 * Delivers one initialization outcome to a batch of navigator listeners when run on an executor.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;

import java.util.List;

final class ListenerNotifyRunnable implements Runnable {
  private final List<NavigationApi.NavigatorListener> listeners;
  private final Navigator navigator;
  private final int errorCode;

  public ListenerNotifyRunnable(
      List<NavigationApi.NavigatorListener> deliverableListeners,
      Navigator navigator,
      int errorCode) {
    this.listeners = deliverableListeners;
    this.navigator = navigator;
    this.errorCode = errorCode;
  }

  @Override
  public final void run() {
    // Each listener gets onNavigatorReady if a navigator was supplied, otherwise onError with the
    // stored code; a non-null navigator wins whatever errorCode holds.
    for (NavigationApi.NavigatorListener listener : listeners) {
      if (navigator != null) {
        listener.onNavigatorReady(navigator);
      } else {
        listener.onError(errorCode);
      }
    }
  }
}
