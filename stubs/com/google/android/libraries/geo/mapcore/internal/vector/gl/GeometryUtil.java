// Stand-in for the renderer's geometry helper: mesh builders, and extruded polylines as 4 vertices a segment (5 at most).
package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.aa_2;
import com.google.android.libraries.geo.mapcore.api.model.ag_2;

public class GeometryUtil {
  public i_2 getBuilder(String name, int flags, boolean indexed, int reserved, int maxVertices) {
    return new i_2();
  }

  public static int getMaxVerticesForExtrudedPolyline(ag_2 polyline) {
    return Math.max(0, polyline.b.length / 2 - 1) * 5;
  }

  public void addExtrudedPolyline(ag_2 polyline, float width, aa_2 origin, float textureStep, float textureRow,
      boolean repeating, i_2 builder) {
    builder.b += (polyline.b.length / 2 - 1) * 4;
  }
}
