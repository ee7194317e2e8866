// Stand-in for the navigation SDK's viewport host: the map view's size, camera animation and constrained viewport.
package com.google.android.libraries.navigation.internal.camera;

import android.animation.TimeInterpolator;
import com.google.android.libraries.navigation.internal.ru.Viewport;
import com.google.android.libraries.navigation.internal.rw.a_2;

public interface ViewportHost {
  int getHeight();

  int getWidth();

  void animate(a_2 target, int durationMs, TimeInterpolator interpolator);

  Viewport getState();
}
