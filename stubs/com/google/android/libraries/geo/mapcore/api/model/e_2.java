// Stand-in for the map core's multi-polygon shape: inside when inside any part a.
package com.google.android.libraries.geo.mapcore.api.model;

import java.util.List;

public final class e_2 implements f_2 {
  public final List<f_2> a;

  public e_2(List<f_2> a) {
    this.a = a;
  }

  @Override
  public boolean a(WorldPoint p) {
    for (f_2 part : a) {
      if (part.a(p)) return true;
    }
    return false;
  }
}
