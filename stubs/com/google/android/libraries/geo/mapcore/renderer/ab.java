// Stand-in for the map renderer's camera: a holds the target i and zoom j it is given.
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

public final class ab {
  public final Camera a;

  public ab(WorldPoint target, float zoom) {
    this.a = new Camera(target, zoom);
  }

  public static final class Camera {
    public final WorldPoint i;
    public final float j;

    Camera(WorldPoint target, float zoom) {
      this.i = target;
      this.j = zoom;
    }
  }
}
