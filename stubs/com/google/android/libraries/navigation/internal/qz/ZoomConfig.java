// Stand-in for the navigation SDK's dimension factory: dp and sp lengths scaled by the context's display metrics.
package com.google.android.libraries.navigation.internal.qz;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ZoomConfig {
  private ZoomConfig() {}

  static final class Dp implements ah_2 {
    final double value;
    final boolean scaled;

    Dp(double value, boolean scaled) {
      this.value = value;
      this.scaled = scaled;
    }

    @Override
    public int toPixels(Context context) {
      DisplayMetrics m = context.getResources().getDisplayMetrics();
      return (int) Math.round(value * (scaled ? m.scaledDensity : m.density));
    }
  }

  public static ah_2 of(double dp) {
    return new Dp(dp, false);
  }

  public static ah_2 dp(double dp) {
    return of(dp);
  }

  public static ah_2 fromDp(double dp) {
    return of(dp);
  }

  public static ah_2 sp(double sp) {
    return new Dp(sp, true);
  }
}
