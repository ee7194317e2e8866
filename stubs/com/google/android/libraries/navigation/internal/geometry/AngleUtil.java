// Stand-in for the map core's screen focus point: x and y as fractions of the view size.
package com.google.android.libraries.navigation.internal.geometry;

public final class AngleUtil {
  private final float x;
  private final float y;

  public AngleUtil(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
