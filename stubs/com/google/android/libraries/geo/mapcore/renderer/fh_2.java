// Stand-in for the renderer's mesh: id a, vertex count b, flag set by b(boolean).
package com.google.android.libraries.geo.mapcore.renderer;

public final class fh_2 {
  public final int a;
  public final int b;
  public boolean c;

  public fh_2(int id, int vertices) {
    this.a = id;
    this.b = vertices;
  }

  public void b(boolean flag) {
    this.c = flag;
  }
}
