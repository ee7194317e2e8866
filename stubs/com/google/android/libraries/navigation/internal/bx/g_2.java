// Stand-in for the navigation SDK's reference-location event: fix a, elapsed realtime b (ms).
package com.google.android.libraries.navigation.internal.bx;

import com.google.android.libraries.navigation.internal.es.k_2;

public final class g_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final k_2 a;
  public final long b;

  public g_2(k_2 a, long b) {
    this.a = a;
    this.b = b;
  }
}
