// Stand-in for the maps SDK's fling camera event: keeps its values; the renderer stand-in's projection is returned as given.
package com.google.android.libraries.navigation.internal.aea;

import map.options.Projection;

public final class b_2 implements com.google.android.libraries.navigation.internal.adz.c_2 {
  public final float x;
  public final float y;

  public b_2(float x, float y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public Projection a(Projection projection, com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.aec.f_2> stateProvider, int flags, double scale) {
    return projection;
  }

  @Override
  public boolean a() {
    return false;
  }
}
