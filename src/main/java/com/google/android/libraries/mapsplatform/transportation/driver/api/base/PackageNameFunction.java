/*
 * Second step of DriverApi's initialization chain. After the first future succeeds, it builds a
 * request holding the app's package name, serializes it to bytes and submits it through the object
 * that zzeb.zzc returns. The returned future decides whether ApiInitCallback sees success.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base;

import android.content.Context;

import com.google.android.gms.internal.transportation_driver.zzagu;
import com.google.android.gms.internal.transportation_driver.zzahe;
import com.google.android.gms.internal.transportation_driver.zzahf;
import com.google.android.gms.internal.transportation_driver.zzeb;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class PackageNameFunction implements AsyncFunction<Void, Void> {
  public final Context appContext;

  public PackageNameFunction(Context appContext) {
    this.appContext = appContext;
  }

  @Override
  public final ListenableFuture<Void> apply(Void unused) {
      Context context = appContext;
      int flags = DriverApi.DEFAULT_FLAGS;
      zzahe requestBuilder = zzahf.zzd();
      requestBuilder.zza(context.getPackageName());
      // Anything this method throws fails the transformAsync future instead of propagating.
      byte[] req = ((zzahf) requestBuilder.zzn()).zzv();

      zzeb phenotype = zzeb.zzc(context);
      // With no object from zzc, the step succeeds at once, so onInitialized still runs.
      if (phenotype == null) {
        return Futures.immediateVoidFuture();
      }
      return phenotype.zzd().zzd(
          zzagu.zza(context), req);
  }
}
