// Stand-in for protobuf-lite's MethodToInvoke table (shaded as zzvn): the seven method ordinals.
package com.google.android.gms.internal.transportation_driver;

public final class zzvn {
  private zzvn() {}

  public static int[] zza() {
    return new int[] {1, 2, 3, 4, 5, 6, 7};
  }
}
