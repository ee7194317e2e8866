// Stand-in for the map core's simple polygon shape: d_ is the vertex count, a(i) a vertex.
package com.google.android.libraries.geo.mapcore.api.model;

public final class aq implements f_2 {
  private final WorldPoint[] vertices;

  public aq(WorldPoint... vertices) {
    this.vertices = vertices;
  }

  public int d_() {
    return vertices.length;
  }

  public WorldPoint a(int i) {
    return vertices[i];
  }

  /** Even-odd ray casting. */
  @Override
  public boolean a(WorldPoint p) {
    boolean inside = false;
    for (int i = 0, j = vertices.length - 1; i < vertices.length; j = i++) {
      WorldPoint a = vertices[i];
      WorldPoint b = vertices[j];
      if ((a.y > p.y) != (b.y > p.y)
          && p.x < (double) (b.x - a.x) * (p.y - a.y) / (b.y - a.y) + a.x) {
        inside = !inside;
      }
    }
    return inside;
  }
}
