// Stand-in for the navigation SDK's screen viewport: its size and orientation.
package com.google.android.libraries.navigation.internal.camera;

public final class Viewport {
  private final int width;
  private final int height;

  public Viewport(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getScreenWidth() {
    return width;
  }

  public int getScreenHeight() {
    return height;
  }

  public boolean isLandscape() {
    return width > height;
  }
}
