// Stand-in for the navigation SDK's shared animation interpolators.
package com.google.android.libraries.navigation.internal.aa;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

public final class Interpolators {
  public static final TimeInterpolator DEFAULT_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

  private Interpolators() {}
}
