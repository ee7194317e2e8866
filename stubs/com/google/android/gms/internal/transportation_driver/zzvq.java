// Stand-in for the builder of the Int32Value wrapper proto (shaded as zzvq).
package com.google.android.gms.internal.transportation_driver;

public final class zzvq extends zzvj {
  zzvq() {
    super(new zzvr());
  }

  public zzvq zza(int value) {
    this.<zzvr>zzM().value = value;
    return this;
  }
}
