// Stand-in for the navigation SDK's driving config proto: e is the indoor-matching section (c_2).
package com.google.android.libraries.navigation.internal.ahy;

public final class bq {
  public c_2 e;
  /** Inertials monitor parameters (serialized). */
  public byte[] bd = new byte[0];

  /** Indoor matching: c enabled, d indoor speed threshold (0 = default), e project onto segments, f stationary only, i minimum indoor count. */
  public static final class c_2 {
    public static final c_2 a = new c_2();
    public boolean c;
    public float d;
    public boolean e;
    public boolean f;
    public int i;
  }
}
