/*
 * Keeps one process-wide zzeb that pairs the application context with memoized services: a zzem
 * client, a zzgj component, a zzhs cache and a listening scheduled executor. zzh stores a global
 * context once, and zzb requires it before delegating to zzc. zzc builds or fetches the shared
 * instance under double-checked locking, preferring one supplied by the application through
 * zzeb$zza and otherwise constructing one around the shared executor in zze.
 */
package com.google.android.gms.internal.transportation_driver;

import android.content.Context;
import android.util.Log;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class zzeb {
  private static final Object zza = new Object();
  /**
   * Memoized so that every fallback instance built by zzc shares the single executor zzea creates.
   */
  private static final Supplier zze = Suppliers.memoize(zzea.zza);
  private static Context zzb;
  private static volatile zzeb zzd;
  /**
   * Cached result of zzc; volatile so the unlocked first read sees a fully built instance.
   */
  private static volatile zzeb zzc;
  private final Context zzf;
  private final Supplier zzj;
  private final Supplier zzg;
  private final Optional zzi;
  private final Supplier zzh;

  /**
   * Each source is wrapped in Suppliers.memoize, so a service is created on first access and
   * reused after; checkNotNull throws NullPointerException if getApplicationContext() returns
   * null.
   */
  public zzeb(Context applicationContextIn, Supplier executorSupplierIn) {
    Supplier clientSupplier = Suppliers.memoize(new zzdx(applicationContextIn));
    Optional lazyComponent = Optional.of(new zzgh(executorSupplierIn, 10));
    Supplier cacheSupplier = Suppliers.memoize(new zzdy(applicationContextIn));
    Context applicationContext = applicationContextIn.getApplicationContext();
    Preconditions.checkNotNull(applicationContext);
    Preconditions.checkNotNull(executorSupplierIn);
    Preconditions.checkNotNull(clientSupplier);
    Preconditions.checkNotNull(lazyComponent);
    Preconditions.checkNotNull(cacheSupplier);
    this.zzf = applicationContext;
    this.zzg = Suppliers.memoize(executorSupplierIn);
    this.zzh = Suppliers.memoize(clientSupplier);
    this.zzi = lazyComponent;
    this.zzj = Suppliers.memoize(cacheSupplier);
  }

  /**
   * Without a context stored by zzh, a zzed is recorded through zzee.zzb() and
   * IllegalStateException is thrown.
   */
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

  /**
   * Only the first call builds the instance; later calls return the cached one and ignore their
   * argument. The re-check inside the lock stops two threads that both saw null from building two.
   */
  public static zzeb zzc(Context context) {
    zzee.zzd();
    zzeb result = zzc;
    if (result == null) {
      synchronized (zza) {
        result = zzc;
        if (result == null) {
          Context applicationContext = context.getApplicationContext();
          zzeb$zza entryPoint = null;
          // Both the non-zzacz branch and a failed cast throw IllegalStateException, which the
          // catch swallows, leaving entryPoint null so the application context itself is tried
          // next.
          try {
            Context componentManagerContext = applicationContext.getApplicationContext();
            if (componentManagerContext instanceof zzacz) {
              Object component = ((zzacz) componentManagerContext).zza();
              try {
                entryPoint = zzeb$zza.class.cast(component);
              } catch (ClassCastException e) {
                throw new IllegalStateException("Failed to get an entry point. Did you mark your interface with @SingletonEntryPoint?", e);
              }
            } else {
              throw new IllegalStateException("Given application context does not implement GeneratedComponentManager: " + componentManagerContext.getClass());
            }
          } catch (IllegalStateException e) {
            // No component entry point; the application context itself is tried below.
          }
          Optional lazyComponent = Optional.absent();
          if (entryPoint != null) {
            lazyComponent = entryPoint.zza();
          } else if (applicationContext instanceof zzeb$zza) {
            entryPoint = (zzeb$zza) applicationContext;
            lazyComponent = entryPoint.zza();
          } else {
            Log.d("PhenotypeContext", "Application doesn't implement PhenotypeApplication interface, falling back to globally set context. See go/phenotype-flag#process-stable-init for more info.");
          }
          // An entry point whose zza() returns an absent Optional also ends in the fallback built
          // around the shared executor supplier zze.
          if (lazyComponent.isPresent()) {
            result = (zzeb) lazyComponent.get();
          } else {
            result = new zzeb(applicationContext, zze);
          }
          zzc = result;
        }
      }
    }
    return result;
  }

  /**
   * First call wins: once zzb is set, later calls do nothing, even with another context; the
   * application context is stored, not the argument.
   */
  public static void zzh(Context context) {
    synchronized (zza) {
      if (zzb == null) {
        zzee.zzd();
        zzb = context.getApplicationContext();
      }
    }
  }

  /**
   * Returns false either way; when no context is set, zzee.zzc() records a zzed first.
   */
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

  /**
   * The constructor always stores Optional.of(zzgh), so get() here does not throw.
   */
  public final zzgj zze() {
    return (zzgj) this.zzi.get();
  }

  public final zzhs zzf() {
    return (zzhs) this.zzj.get();
  }

  public final ListeningScheduledExecutorService zzg() {
    return (ListeningScheduledExecutorService) this.zzg.get();
  }
}
