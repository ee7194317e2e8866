// Stand-in for the navigation SDK's navigation state: the route followed and the progress along it.
package com.google.android.libraries.navigation.internal.navstate;

import com.google.android.libraries.navigation.internal.route.Route;

public final class NavigationState {
  public final Route route;
  public final Progress progress;

  public NavigationState(Route route, Progress progress) {
    this.route = route;
    this.progress = progress;
  }

  /** Progress along the route. */
  public interface Progress {
    double value();
  }
}
