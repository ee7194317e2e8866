// Stand-in for the map's end-of-frame state: whether the camera moved (a) and to where (b).
package com.google.android.libraries.navigation.internal.adw;

public final class l_2 {
  public final boolean a;
  public final com.google.android.libraries.navigation.internal.rw.a_2 b;

  public l_2(a_2 state) {
    this.a = state.moved;
    this.b = state.d;
  }

  /** Mutable end frame: camera d at time e, moved when an animation stepped. */
  public static final class a_2 {
    public boolean moved;
    public com.google.android.libraries.navigation.internal.rw.a_2 d;
    public long e;

    public void a() {
      moved = false;
      d = null;
      e = 0;
    }
  }
}
