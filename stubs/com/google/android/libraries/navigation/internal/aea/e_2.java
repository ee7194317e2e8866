// Stand-in for the maps SDK's rotate camera event: keeps its values; the renderer stand-in's projection is returned as given.
package com.google.android.libraries.navigation.internal.aea;

import map.options.Projection;

public final class e_2 implements com.google.android.libraries.navigation.internal.adz.c_2 {
  public final float angle;
  public final float focusX;
  public final float focusY;

  public e_2(float angle, float focusX, float focusY) {
    this.angle = angle;
    this.focusX = focusX;
    this.focusY = focusY;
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
