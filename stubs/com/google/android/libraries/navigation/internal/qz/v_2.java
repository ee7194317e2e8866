// Stand-in for the navigation SDK's colour value: a is the ARGB colour; b resolves it against a context (resource and day/night colours override it).
package com.google.android.libraries.navigation.internal.qz;

import android.content.Context;

public class v_2 {
  public final int a;

  public v_2(int a) {
    this.a = a;
  }

  public int b(Context context) {
    return a;
  }
}
