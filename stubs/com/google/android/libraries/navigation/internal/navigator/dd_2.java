// Stand-in for the navigation SDK's navigator implementation: the Navigator stand-in, built from the environment's parts.
package com.google.android.libraries.navigation.internal.navigator;

import android.app.Application;
import android.content.Context;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;

public final class dd_2 extends Navigator {
  public dd_2(
      com.google.android.libraries.navigation.internal.uy.a_2 coreServices,
      com.google.android.libraries.navigation.internal.xy.e_2 symbolTable,
      com.google.android.libraries.navigation.internal.aj.a_2 scheduledExecutorService,
      com.google.android.libraries.navigation.internal.ud.s_2 taskRunner,
      Context context,
      com.google.android.libraries.navigation.internal.xw.h_2 preferencesCache,
      com.google.android.libraries.navigation.internal.hd.k_2 clearcutLogger,
      com.google.android.libraries.navigation.internal.connectivity2.ConnectionTracker statusTracker,
      Object unused,
      en appInformation,
      eb_2 navigatorTaskRunner,
      ej_2 threadAssertion) {
    super(NavigationApi.getRoadSnappedLocationProvider((Application) context.getApplicationContext()));
  }
}
