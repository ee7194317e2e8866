// Stand-in for the renderer's 3x3 texture matrix: a() identity, a(col, row, value) sets an entry.
package com.google.android.libraries.navigation.internal.ty;

public final class c_2 {
  public final float[] m = new float[9];

  public void a() {
    java.util.Arrays.fill(m, 0f);
    m[0] = m[4] = m[8] = 1f;
  }

  public void a(int col, int row, float value) {
    m[col * 3 + row] = value;
  }
}
