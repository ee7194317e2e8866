// Stand-in for the map renderer's camera state: target b, zoom c, tilt d, bearing e, screen offset f.
package com.google.android.libraries.navigation.internal.rw;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

public final class a_2 {
  public final WorldPoint b;
  public final float c;
  public final float d;
  public final float e;
  public final d_2 f;

  a_2(WorldPoint target, float zoom, float tilt, float bearing, d_2 offset) {
    this.b = target;
    this.c = zoom;
    this.d = tilt;
    this.e = bearing;
    this.f = offset;
  }

  /** A builder holding this state's values. */
  public static c_2 a(a_2 state) {
    c_2 builder = new c_2();
    builder.b = new WorldPoint(state.b);
    builder.c = state.c;
    builder.d = state.d;
    builder.e = state.e;
    builder.f = state.f;
    return builder;
  }
}
