// Stand-in for the maps SDK's camera position: target h0, zoom i0, tilt j0, bearing k0.
package i8;

import map.options.LatLng;

public final class d_2 {
  public final LatLng h0;
  public final float i0;
  public final float j0;
  public final float k0;

  public d_2(LatLng target, float zoom, float tilt, float bearing) {
    this.h0 = target;
    this.i0 = zoom;
    this.j0 = tilt;
    this.k0 = bearing;
  }
}
