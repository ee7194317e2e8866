// Stand-in for the line style variant checks: a() a style to resolve, b() strokes to draw.
package com.google.android.libraries.navigation.internal.tb;

import com.google.android.libraries.navigation.internal.tf.bl;

public final class a_2 {
  private a_2() {}

  public static boolean a(bl style, int variant) {
    return style != null;
  }

  public static boolean b(bl style, int variant) {
    return style.l.length > 0;
  }
}
