// Stand-in for the map renderer's camera state builder: target b, zoom c, tilt d, bearing e, screen offset f.
package com.google.android.libraries.navigation.internal.rw;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

public final class c_2 {
  public WorldPoint b = new WorldPoint();
  public float c;
  public float d;
  public float e;
  public d_2 f = d_2.a;

  public c_2 a(WorldPoint target) {
    this.b = target;
    return this;
  }

  public a_2 a() {
    return new a_2(new WorldPoint(b), c, d, e, f);
  }
}
