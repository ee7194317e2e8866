// Stand-in for the builder of the FloatValue wrapper proto (shaded as zzum).
package com.google.android.gms.internal.transportation_driver;

public final class zzum extends zzvj {
  zzum() {
    super(new zzun());
  }

  public zzum zza(float value) {
    this.<zzun>zzM().value = value;
    return this;
  }
}
