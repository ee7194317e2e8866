/*
 * Singleton thread factory that gives every thread it makes the same fixed name; zzea uses it for
 * its scheduled executor.
 */
package com.google.android.gms.internal.transportation_driver;

import java.util.concurrent.ThreadFactory;

public final class zzdz implements ThreadFactory {
  public static final zzdz zza = new zzdz();

  private zzdz() {}

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "ProcessStablePhenotypeFlag");
  }
}
