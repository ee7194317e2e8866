// Stand-in for the navigation SDK's device location resolver: a(point, context) tells whether the app may use
// device location; a(time, sensors) gives a resolver whose a(point) is the device's position for it (the point as given).
package com.google.android.libraries.navigation.internal.eo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

public final class j_2 {
  private j_2() {}

  public static boolean a(WorldPoint point, Context context) {
    return point != null
        && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  public static j_2 a(com.google.android.libraries.navigation.internal.me.e_2 timeSource,
      com.google.android.libraries.navigation.internal.ky.r_2 sensorSource) {
    return new j_2();
  }

  public WorldPoint a(WorldPoint point) {
    return WorldPoint.copyOf(point);
  }
}
