package com.google.android.gms.internal.transportation_driver;

import ba.w_2;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public final class zzea implements w_2 {
  public static final zzea zza = new zzea();

  private zzea() {}

  @Override
  public final Object get() {
    return MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor(zzdz.zza));
  }
}
