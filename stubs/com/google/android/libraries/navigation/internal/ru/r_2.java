// Stand-in for the map renderer's zoom limits: a() the minimum, a(point) the maximum at a screen centre.
package com.google.android.libraries.navigation.internal.ru;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

public interface r_2 {
  float a();

  float a(WorldPoint screenCenter);
}
