// Stand-in for the Fleet Engine UpdateTaskRequest proto of deliveries (shaded as zzaea; zzadz is its
// builder).
package com.google.android.gms.internal.transportation_driver;

public final class zzaea extends zzvo {
  zzcm.Header header;
  zzadu task;
  Metadata update_mask;

  zzaea() {}

  public static zzadz newBuilder() {
    return new zzadz();
  }

  /** The update mask. */
  public Metadata zzd() {
    return update_mask;
  }
}
