// Stand-in for the renderer's style key: kind, style id, priority (a: none).
package com.google.android.libraries.geo.mapcore.renderer;

public final class fi_2 {
  public static final fi_2 a = new fi_2(0, 0, 0);
  public final int b;
  public final int c;
  public final int d;

  public fi_2(int kind, int style, int priority) {
    this.b = kind;
    this.c = style;
    this.d = priority;
  }
}
