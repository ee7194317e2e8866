// Stand-in for the map renderer's camera state: target i, zoom j, tilt k, bearing l, screen offset m.
package com.google.android.libraries.navigation.internal.rw;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

public final class a_2 {
  public final WorldPoint i;
  public final float j;
  public final float k;
  public final float l;
  public final d_2 m;

  a_2(WorldPoint target, float zoom, float tilt, float bearing, d_2 offset) {
    this.i = target;
    this.j = zoom;
    this.k = tilt;
    this.l = bearing;
    this.m = offset;
  }

  /** A builder holding this state's values. */
  public static c_2 a(a_2 state) {
    c_2 builder = new c_2();
    builder.b = new WorldPoint(state.i);
    builder.c = state.j;
    builder.d = state.k;
    builder.e = state.l;
    builder.f = state.m;
    return builder;
  }
}
