// Stand-in for the navigation SDK's drawable bounds helper: gives the drawable the rectangle.
package com.google.android.libraries.navigation.internal.ag;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class c_2 {
  private c_2() {}

  public static void a(Drawable drawable, Rect bounds) {
    drawable.setBounds(bounds);
  }
}
