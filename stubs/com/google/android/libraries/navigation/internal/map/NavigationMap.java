// Stand-in for the navigation map: its viewport's camera state, moved by camera updates.
package com.google.android.libraries.navigation.internal.map;

import com.google.android.libraries.navigation.internal.mapview.CameraUpdate;
import com.google.android.libraries.navigation.internal.rw.a_2;
import com.google.android.libraries.navigation.internal.rw.c_2;

public class NavigationMap {
  public boolean restoring;
  private a_2 camera;

  public NavigationMap(a_2 camera) {
    this.camera = camera;
  }

  public Viewport getViewport() {
    return new Viewport(camera);
  }

  public void moveCamera(CameraUpdate update, Runnable callback) {
    c_2 builder = a_2.a(camera);
    builder.a(update.target);
    builder.c = update.zoom;
    camera = builder.a();
    if (callback != null) {
      callback.run();
    }
  }

  public static final class Viewport {
    private final a_2 camera;

    Viewport(a_2 camera) {
      this.camera = camera;
    }

    public a_2 getCameraState() {
      return camera;
    }
  }
}
