// Stand-in for the Play-services phenotype client supplier (shaded as zzdx): the client registers and
// stores nothing remotely and completes every request at once.
package com.google.android.gms.internal.transportation_driver;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class zzdx implements Supplier<zzem> {
  private final Context context;

  public zzdx(Context context) {
    this.context = context;
  }

  @Override
  public zzem get() {
    return new zzem() {
      @Override
      public ListenableFuture zzd(String name, byte[] bytes) {
        return Futures.immediateVoidFuture();
      }

      @Override
      public ListenableFuture zza(String name) {
        return Futures.immediateFuture(null);
      }

      @Override
      public ListenableFuture zzb(String first, String second, String third) {
        return Futures.immediateVoidFuture();
      }

      @Override
      public ListenableFuture zzc(String name, int number, String[] values, byte[] bytes) {
        return Futures.immediateVoidFuture();
      }
    };
  }
}
