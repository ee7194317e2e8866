// Stand-in for the navigation SDK's route-preference listener.
package com.google.android.libraries.navigation.internal.routing3;

public interface RouteListener {
  void onAvoidancesChanged();

  void onEngineTypeChanged();
}
