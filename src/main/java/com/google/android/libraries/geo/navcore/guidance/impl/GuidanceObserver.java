package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.location.GeoLocation;
import com.google.android.libraries.navigation.internal.navinfo.Route;
import com.google.android.libraries.navigation.internal.navstate.RouteSetState;

/**
 * Interface to observe guidance updates.
 */
public interface GuidanceObserver {

  /** Called when a guidance event is emitted. */
  void onGuidanceEvent(GuidanceEvent event);

  /** Called when a new route has been set. */
  void onRouteSet(Route route);

  /** Called when a new route has been set with params. */
  void onRouteSetWithOptions(Route route, GeoLocation effectiveOrigin);

  /** Called when a new route has been set. */
  void onRouteSetWithState(Route route, RouteSetState state, boolean isCurrent);

  /** Called when a route has been refreshed. */
  void onRouteRefreshed(Route route, boolean isNewRoute);

  /** Called when a {@link Route} has been cleared. */
  void onRouteCleared(Route route);
}
