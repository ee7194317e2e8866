/*
 * Asynchronous client contract whose methods each return a Guava ListenableFuture; zzeb.zzd()
 * hands out the object that zzdx supplies.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.util.concurrent.ListenableFuture;

public interface zzem {
  ListenableFuture zzd(String name, byte[] bytes);

  ListenableFuture zza(String name);

  ListenableFuture zzb(String first, String second, String third);

  ListenableFuture zzc(String name, int number, String[] values, byte[] bytes);
}
