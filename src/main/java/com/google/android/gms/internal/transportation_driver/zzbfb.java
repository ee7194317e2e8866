package com.google.android.gms.internal.transportation_driver;

/**
 * Ordered by zza(). Each value pairs a long with a zzbej.
 */
public interface zzbfb extends Comparable {

  long zza();

  zzbej zzb();

}
