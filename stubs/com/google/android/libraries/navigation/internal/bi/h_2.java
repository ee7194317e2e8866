// Stand-in for the navigation SDK's day/night colour factory.
package com.google.android.libraries.navigation.internal.bi;

import com.google.android.libraries.navigation.internal.qz.v_2;

public final class h_2 {
  private h_2() {}

  public static a_2 a(v_2 day, v_2 night) {
    return new a_2(day, night);
  }
}
