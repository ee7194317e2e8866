// Stand-in for the map core's indoor level: the building it belongs to.
package com.google.android.libraries.navigation.internal.indoormodel;

import com.google.android.libraries.geo.mapcore.api.model.i_2;

public final class IndoorLevel {
  public final i_2 buildingId;

  public IndoorLevel(i_2 buildingId) {
    this.buildingId = buildingId;
  }
}
