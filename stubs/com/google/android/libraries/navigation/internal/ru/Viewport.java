// Stand-in for the map renderer's viewport: its renderer camera (state settable) and the world rectangle in view.
package com.google.android.libraries.navigation.internal.ru;

import com.google.android.libraries.geo.mapcore.api.model.an;
import com.google.android.libraries.geo.mapcore.renderer.ab;
import com.google.android.libraries.navigation.internal.rw.a_2;

public class Viewport {
  private ab camera;
  private final an bounds;

  public Viewport(ab camera, an bounds) {
    this.camera = camera;
    this.bounds = bounds;
  }

  public ab getRendererCamera() {
    return camera;
  }

  public a_2 getCamera() {
    return camera.a;
  }

  public void setCamera(a_2 state) {
    camera = new ab(state);
  }

  public Region getVisibleRegion() {
    return new Region(bounds);
  }

  public static final class Region {
    private final an bounds;

    Region(an bounds) {
      this.bounds = bounds;
    }

    public an getBounds() {
      return bounds;
    }
  }
}
