// Stand-in for the navigation SDK's maneuver icon renderer: b gives a drawable of the maneuver in the colour (a plain square of it).
package com.google.android.libraries.navigation.internal.db;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class c_2 {
  private c_2() {}

  /** A maneuver to draw: its type number. */
  public static final class a_2 {
    public final int type;

    public a_2(int type) {
      this.type = type;
    }
  }

  public static Drawable b(a_2 maneuver, int color) {
    GradientDrawable icon = new GradientDrawable();
    icon.setColor(color);
    icon.setSize(48, 48);
    return icon;
  }
}
