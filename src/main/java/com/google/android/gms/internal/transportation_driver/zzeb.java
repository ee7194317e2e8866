package com.google.android.gms.internal.transportation_driver;

import android.content.Context;
import android.util.Log;

import ba.l_2;
import ba.o_2;
import ba.w_2;
import ba.x_2;

import com.google.common.util.concurrent.n0_2;

public final class zzeb {
  private static final Object zza = new Object();
  private static final w_2 zze = x_2.a(zzea.zza);
  private static Context zzb;
  private static volatile zzeb zzd;
  private static volatile zzeb zzc;
  private final Context zzf;
  private final w_2 zzj;
  private final w_2 zzg;
  private final l_2 zzi;
  private final w_2 zzh;

  public zzeb(Context applicationContextIn, w_2 executorSupplierIn) {
    w_2 clientSupplier = x_2.a(new zzdx(applicationContextIn));
    l_2 lazyComponent = l_2.g(new zzgh(executorSupplierIn, 10));
    w_2 cacheSupplier = x_2.a(new zzdy(applicationContextIn));
    Context applicationContext = applicationContextIn.getApplicationContext();
    o_2.p(applicationContext);
    o_2.p(executorSupplierIn);
    o_2.p(clientSupplier);
    o_2.p(lazyComponent);
    o_2.p(cacheSupplier);
    this.zzf = applicationContext;
    this.zzg = x_2.a(executorSupplierIn);
    this.zzh = x_2.a(clientSupplier);
    this.zzi = lazyComponent;
    this.zzj = x_2.a(cacheSupplier);
  }

  public static zzeb zzb() {
    zzee.zza();
    Context context = zzb;
    if (context == null) {
      zzee.zzd();
      zzee.zzb();
      throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
    }
    return zzc(context);
  }

  public static zzeb zzc(Context context) {
    zzee.zzd();
    zzeb result = zzc;
    if (result == null) {
      synchronized (zza) {
        result = zzc;
        if (result == null) {
          Context applicationContext = context.getApplicationContext();
          zzeb$zza entryPoint = null;
          try {
            Context componentManagerContext = applicationContext.getApplicationContext();
            if (componentManagerContext instanceof zzacz) {
              Object component = ((zzacz) componentManagerContext).zza();
              try {
                entryPoint = (zzeb$zza) zzeb$zza.class.cast(component);
              } catch (ClassCastException e) {
                throw new IllegalStateException("Failed to get an entry point. Did you mark your interface with @SingletonEntryPoint?", e);
              }
            } else {
              throw new IllegalStateException("Given application context does not implement GeneratedComponentManager: " + componentManagerContext.getClass());
            }
          } catch (IllegalStateException e) {
            // No component entry point; the application context itself is tried below.
          }
          l_2 lazyComponent = l_2.d();
          if (entryPoint != null) {
            lazyComponent = entryPoint.zza();
          } else if (applicationContext instanceof zzeb$zza) {
            entryPoint = (zzeb$zza) applicationContext;
            lazyComponent = entryPoint.zza();
          } else {
            Log.d("PhenotypeContext", "Application doesn't implement PhenotypeApplication interface, falling back to globally set context. See go/phenotype-flag#process-stable-init for more info.");
          }
          if (lazyComponent.f()) {
            result = (zzeb) lazyComponent.e();
          } else {
            result = new zzeb(applicationContext, zze);
          }
          zzc = result;
        }
      }
    }
    return result;
  }

  public static void zzh(Context context) {
    synchronized (zza) {
      if (zzb == null) {
        zzee.zzd();
        zzb = context.getApplicationContext();
      }
    }
  }

  public static boolean zzi() {
    zzee.zzd();
    if (zzb == null) {
      zzee.zzc();
      return false;
    }
    return false;
  }

  public final Context zza() {
    return this.zzf;
  }

  public final zzem zzd() {
    return (zzem) this.zzh.get();
  }

  public final zzgj zze() {
    return (zzgj) this.zzi.h();
  }

  public final zzhs zzf() {
    return (zzhs) this.zzj.get();
  }

  public final n0_2 zzg() {
    return (n0_2) this.zzg.get();
  }
}
