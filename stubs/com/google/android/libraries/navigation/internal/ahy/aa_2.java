// Stand-in for the navigation SDK's client-properties response: g holds the statuses, h the server time.
package com.google.android.libraries.navigation.internal.ahy;

import com.google.android.libraries.navigation.internal.agm.a_2.a_3;
import java.util.List;

public final class aa_2 {
  public final List<a_3> g;
  public final long h;

  public aa_2(List<a_3> g, long h) {
    this.g = g;
    this.h = h;
  }
}
