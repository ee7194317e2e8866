// Stand-in for protobuf-lite's DefaultInstanceBasedParser (shaded as zzvk).
package com.google.android.gms.internal.transportation_driver;

public class zzvk implements zzxg {
  public final zzvo zza;

  public zzvk(zzvo defaultInstance) {
    this.zza = defaultInstance;
  }
}
