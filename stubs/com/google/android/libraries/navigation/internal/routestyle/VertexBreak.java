// Stand-in for the navigation SDK's route vertex break: from this vertex on, a colour (0 = default), active or not.
package com.google.android.libraries.navigation.internal.routestyle;

public final class VertexBreak {
  private final int vertexIndex;
  private final int color;
  private final boolean active;

  public VertexBreak(int vertexIndex, int color, boolean active) {
    this.vertexIndex = vertexIndex;
    this.color = color;
    this.active = active;
  }

  public int getVertexIndex() {
    return vertexIndex;
  }

  public int getColor() {
    return color;
  }

  public boolean isActive() {
    return active;
  }
}
