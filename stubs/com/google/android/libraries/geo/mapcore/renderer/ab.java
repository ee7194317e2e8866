// Stand-in for the map renderer's camera: a is the camera state it is given.
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.rw.a_2;

public final class ab {
  public final a_2 a;

  public ab(a_2 state) {
    this.a = state;
  }
}
