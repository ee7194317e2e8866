// Stand-in for the navigation SDK's dimension in density-independent pixels.
package com.google.android.libraries.navigation.internal.qz;

import android.content.Context;

public final class b_2 {
  public final double dp;

  private b_2(double dp) {
    this.dp = dp;
  }

  public static b_2 a(double dp) {
    return new b_2(dp);
  }

  public int b(Context context) {
    return (int) Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
