/*
 * Mutable time value of millis and a Chronology; the no-argument constructor uses current time in
 * ISO chronology, and zzd replaces the millis.
 */
package com.google.android.gms.internal.transportation_driver;

import java.io.Serializable;
import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.chrono.ISOChronology;

public class zzbfe extends zzbfc implements Serializable {

  private volatile long zza;
  private volatile Chronology zzb;

  public zzbfe() {
    this(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance());
  }

  public zzbfe(long instant, Chronology chronology) {
    // The chronology is stored as returned by DateTimeUtils.getChronology, not as passed.
    this.zzb = DateTimeUtils.getChronology(chronology);
    this.zza = instant;
  }

  @Override
  public final long zza() {
    return zza;
  }

  @Override
  public final Chronology zzb() {
    return zzb;
  }

  /**
   * Only the millis change; the chronology stays as set at construction.
   */
  public void zzd(long instant) {
    this.zza = instant;
  }

}
