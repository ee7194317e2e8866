/*
 * Router callback registered by MediaRouteController.start(). Each route-selected event goes to
 * the controller's onRouteChosen; the router and reason arguments are dropped.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import l1.j0_2;

final class RouteSelectionCallback extends j0_2.a_2 {
   private final MediaRouteController owner;

   public RouteSelectionCallback(MediaRouteController owner) {
      this.owner = owner;
   }

   @Override
   public void onRouteSelected(j0_2 router, j0_2.g_2 route, int reason) {
      owner.onRouteChosen(route);
   }

}
