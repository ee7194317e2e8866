// Stand-in for the navigation SDK's current-position source: the route spec of where the device is.
package com.google.android.libraries.navigation.internal.position;

import com.google.android.libraries.navigation.internal.geo.RouteSpec;

public interface HandleSource {
  RouteSpec handle();
}
