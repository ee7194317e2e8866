// Stand-in for the navigation SDK's icon operations: tint draws an icon in one colour.
package com.google.android.libraries.navigation.internal.qz;

import android.graphics.drawable.Drawable;

public final class ChipIconSources {
  private ChipIconSources() {}

  public static ae_2 tint(ChipIconSource icon, ColorIconSource tint) {
    return c -> {
      Drawable d = icon.drawable(c);
      if (d != null) {
        d = d.mutate();
        d.setTint(tint.color);
      }
      return d;
    };
  }
}
