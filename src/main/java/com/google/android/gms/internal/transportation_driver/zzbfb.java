package com.google.android.gms.internal.transportation_driver;

import org.joda.time.Chronology;

/**
 * Ordered by zza(). Each value pairs a long with a Chronology.
 */
public interface zzbfb extends Comparable {

  long zza();

  Chronology zzb();

}
