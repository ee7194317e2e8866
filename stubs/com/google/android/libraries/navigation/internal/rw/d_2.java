// Stand-in for the map renderer's camera screen offset: where the target sits, as fractions of the view from its centre.
package com.google.android.libraries.navigation.internal.rw;

public final class d_2 {
  public static final d_2 a = new d_2(0f, 0f);

  public final float b;
  public final float c;

  public d_2(float x, float y) {
    this.b = x;
    this.c = y;
  }

  /** The offset with each fraction held within [-1, 1]; none is the centre. */
  public static d_2 a(d_2 offset) {
    if (offset == null) {
      return a;
    }
    return new d_2(Math.max(-1f, Math.min(offset.b, 1f)), Math.max(-1f, Math.min(offset.c, 1f)));
  }
}
