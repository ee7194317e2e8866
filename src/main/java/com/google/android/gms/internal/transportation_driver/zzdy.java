/*
 * Supplies a zzhs built around a one-element list holding zzhy.zzb(context).zzb() for the stored
 * context; zzeb memoizes it, so get() runs once per instance.
 */
package com.google.android.gms.internal.transportation_driver;

import android.content.Context;

import com.google.common.base.Supplier;

import java.util.Collections;

public final class zzdy implements Supplier {
  public final Context zza;

  public zzdy(Context context) {
    this.zza = context;
  }

  @Override
  public final Object get() {
    return new zzhs(Collections.singletonList(zzhy.zzb(this.zza).zzb()));
  }
}
