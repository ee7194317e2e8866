// Stand-in for the navigation SDK's geographic location value.
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

public class GeoLocation {
  /** Where the location is, in world coordinates. */
  public WorldPoint position;

  public WorldPoint getWorldPoint() {
    return position;
  }
}
