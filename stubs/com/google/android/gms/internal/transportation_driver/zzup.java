// Stand-in for the builder of the google.protobuf.Duration proto (shaded as zzup).
package com.google.android.gms.internal.transportation_driver;

public final class zzup extends zzvj {
  zzup() {
    super(new zzuq());
  }

  public zzup zzb(long seconds) {
    this.<zzuq>zzM().seconds = seconds;
    return this;
  }
}
