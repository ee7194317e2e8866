// Stand-in for the map core's area shape: a tells whether a world point lies inside.
package com.google.android.libraries.geo.mapcore.api.model;

public interface f_2 {
  boolean a(WorldPoint point);
}
