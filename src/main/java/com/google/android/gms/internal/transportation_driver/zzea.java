/*
 * Each get() builds a new single-thread scheduled executor on zzdz threads, wrapped by Guava as a
 * listening executor; zzeb memoizes this supplier so one executor is shared.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Supplier;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public final class zzea implements Supplier {
  public static final zzea zza = new zzea();

  private zzea() {}

  @Override
  public final Object get() {
    return MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor(zzdz.zza));
  }
}
