// Stand-in for the navigation SDK's motion sample event: a is the sample, b whether it was replayed.
package com.google.android.libraries.navigation.internal.eq;

public final class a_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final com.google.android.libraries.navigation.internal.es.b_2 a;
  public final boolean b;

  public a_2(com.google.android.libraries.navigation.internal.es.b_2 a, boolean b) {
    this.a = a;
    this.b = b;
  }
}
