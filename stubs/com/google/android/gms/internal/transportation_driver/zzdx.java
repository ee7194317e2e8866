// Stand-in for the Play-services phenotype client supplier (shaded as zzdx): the client registers and
// stores nothing remotely and completes every request on the main thread, as Play-services tasks do.
package com.google.android.gms.internal.transportation_driver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class zzdx implements Supplier<zzem> {
  private final Context context;

  public zzdx(Context context) {
    this.context = context;
  }

  private static ListenableFuture onMainThread() {
    SettableFuture<Void> done = SettableFuture.create();
    new Handler(Looper.getMainLooper()).post(() -> done.set(null));
    return done;
  }

  @Override
  public zzem get() {
    return new zzem() {
      @Override
      public ListenableFuture zzd(String name, byte[] bytes) {
        return onMainThread();
      }

      @Override
      public ListenableFuture zza(String name) {
        return onMainThread();
      }

      @Override
      public ListenableFuture zzb(String first, String second, String third) {
        return onMainThread();
      }

      @Override
      public ListenableFuture zzc(String name, int number, String[] values, byte[] bytes) {
        return onMainThread();
      }
    };
  }
}
