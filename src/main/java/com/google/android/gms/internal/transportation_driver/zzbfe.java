package com.google.android.gms.internal.transportation_driver;

import java.io.Serializable;

public class zzbfe extends zzbfc implements Serializable {

  /**
   * Volatile, so reads on other threads see the latest zzd write.
   */
  private volatile long zza;
  private volatile zzbej zzb;

  public zzbfe() {
    this(zzbeq.zza(), zzbfy.zzP());
  }

  public zzbfe(long instant, zzbej chronology) {
    // The zzbej is stored as returned by zzbeq.zze, not as passed.
    this.zzb = zzbeq.zze(chronology);
    this.zza = instant;
  }

  @Override
  public final long zza() {
    return zza;
  }

  @Override
  public final zzbej zzb() {
    return zzb;
  }

  public void zzd(long instant) {
    this.zza = instant;
  }

}
