// Stand-in for protobuf-lite's IntList (shaded as zzvw).
package com.google.android.gms.internal.transportation_driver;

public final class zzvw extends zzvo.PList<Integer> {
  zzvw(boolean modifiable) {
    super(modifiable);
  }
}
