// Stand-in for the renderer's mesh builder: vertex count b, a(mode) makes the mesh, d() releases.
package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.renderer.fh_2;

public final class i_2 {
  public int b;

  public fh_2 a(int mode) {
    return new fh_2(System.identityHashCode(this), b);
  }

  public void d() {
    b = 0;
  }
}
