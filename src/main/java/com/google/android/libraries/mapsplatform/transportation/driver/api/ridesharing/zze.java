package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing;

import com.google.common.base.Preconditions;

import com.google.android.gms.internal.transportation_driver.zzbx;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

/** Holds the vehicle client and a listening executor until released. */
public final class zze {
  /** Vehicle client; {@code null} once released. */
  private zzbx zza_3;

  /**
   * The executor is kept for the holder's whole lifetime, and zza does not clear it.
   */
  private final ListeningExecutorService zzb;

  /** Creates a holder with the given vehicle client and executor. */
  public zze(
      zzbx client,
      ExecutorService executor) {
    try {
      // Both arguments are null-checked. A null is reported through zza.zzb and then rethrown.
      this.zza_3 = Preconditions.checkNotNull(client);
      this.zzb = MoreExecutors.listeningDecorator(Preconditions.checkNotNull(executor));
    } catch (Error | RuntimeException e) {
      // Failures are reported before being rethrown.
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /** Removes the reference to the vehicle client. */
  public final void zza() {
    // Only the client reference is dropped, and the executor is not shut down. Calling this twice
    // is harmless.
    zza_3 = null;
  }
}
