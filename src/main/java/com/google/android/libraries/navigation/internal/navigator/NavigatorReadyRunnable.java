/*
 * Hands an already created navigator to one listener when run; getNavigatorAsync posts it to the
 * callback executor so the listener is called through that executor rather than inside
 * getNavigatorAsync.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;

final class NavigatorReadyRunnable implements Runnable {
  private final NavigationApi.NavigatorListener listener;
  private final Navigator navigator;

  public NavigatorReadyRunnable(NavigationApi.NavigatorListener listener, Navigator navigator) {
    this.listener = listener;
    this.navigator = navigator;
  }

  @Override
  public final void run() {
    listener.onNavigatorReady(navigator);
  }
}
