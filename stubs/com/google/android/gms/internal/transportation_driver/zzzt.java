// Stand-in for the builder of the event-log proto zzzu (shaded as zzzt).
package com.google.android.gms.internal.transportation_driver;

public final class zzzt extends zzvj {
  public zzzt(Object unused) {
    super(zzzu.zzd());
  }
}
