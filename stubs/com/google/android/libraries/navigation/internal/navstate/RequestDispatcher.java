// Stand-in for the navigation SDK's guidance request dispatcher.
package com.google.android.libraries.navigation.internal.navstate;

import com.google.android.libraries.navigation.internal.location.GeoLocation;
import java.util.concurrent.Future;

public interface RequestDispatcher {
  Future<Boolean> submitLookup(long dataVersion);

  Future<Boolean> submitRequest(GeoLocation location);
}
