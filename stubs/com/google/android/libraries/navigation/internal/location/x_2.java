// Stand-in for the navigation SDK's vehicle state update event: a the time (ms), b..p the state values.
package com.google.android.libraries.navigation.internal.location;

public final class x_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public long a;
  public float b, c, d, e, f, g, h, i, j, k, l, m, n, o, p;
}
