// Stand-in for the tile line feature: polylines a, style id d(), priority e(); a() draws as a line, b() ends a line run.
package com.google.android.libraries.navigation.internal.tf;

import com.google.android.libraries.geo.mapcore.api.model.ag_2;

public final class ar extends v_2 {
  public final ag_2[] a;
  private final int style;
  private final int priority;

  public ar(int style, int priority, ag_2... polylines) {
    this.a = polylines;
    this.style = style;
    this.priority = priority;
  }

  @Override
  public int c() {
    return 8;
  }

  public int d() {
    return style;
  }

  public int e() {
    return priority;
  }

  public static boolean a(v_2 feature, bl style) {
    return feature instanceof ar && style.l.length > 0;
  }

  public static boolean b(v_2 feature, bl style) {
    return !(feature instanceof ar);
  }
}
