// Stand-in for the renderer's mesh builder: vertex count b, texture rows added, a(mode) makes the mesh, d() releases.
package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.renderer.fh_2;
import java.util.ArrayList;
import java.util.List;

public final class i_2 {
  public int b;
  public final List<Float> rows = new ArrayList<>();

  public fh_2 a(int mode) {
    return new fh_2(System.identityHashCode(this), b);
  }

  public void d() {
    b = 0;
  }
}
