// Stand-in for the builder of the Fleet Engine GNSS status proto (shaded as zzaek).
package com.google.android.gms.internal.transportation_driver;

import java.util.List;

public final class zzaek extends zzvj {
  zzaek() {
    super(new zzael());
  }

  /** Adds the satellites. */
  public zzaek zza(List<?> satellites) {
    this.<zzael>zzM().satellites.addAll(satellites);
    return this;
  }

  /** Clears the satellites. */
  public zzaek zzb() {
    this.<zzael>zzM().satellites.clear();
    return this;
  }
}
