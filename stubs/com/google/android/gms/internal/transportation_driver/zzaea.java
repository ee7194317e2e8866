// Stand-in for the Fleet Engine UpdateTaskRequest proto of deliveries (shaded as zzaea).
package com.google.android.gms.internal.transportation_driver;

public final class zzaea extends zzvo {
  zzcm.Header header;
  Object task;
  Metadata update_mask;

  zzaea() {}

  /** The update mask. */
  public Metadata zzd() {
    return update_mask;
  }
}
