// Stand-in for the navigation SDK's RPC definition: g request id, h response parser, j chunked, k handler config.
package com.google.android.libraries.navigation.internal.km;

import com.google.android.libraries.navigation.internal.ags.cq;
import com.google.android.libraries.navigation.internal.ahy.ag_2;

public final class d_2 {
  public final ag_2.a_2 g;
  public final cq<?> h;
  public final boolean j;
  public final String k;

  public d_2(ag_2.a_2 g, cq<?> h, boolean j, String k) {
    this.g = g;
    this.h = h;
    this.j = j;
    this.k = k;
  }
}
