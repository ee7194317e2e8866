/*
 * Acts as a delivery vehicle reporter that splits its work between two delegates.
 * Location-tracking and reporting-interval calls go to zzcf, built from the bridge and the
 * location provider. Future-returning calls go to zzcl, built from the status source, zzcb's stop
 * converter and the executor. zzj is the one call this class runs on the executor itself, and zzl
 * shuts both delegates down in order.
 */
package com.google.android.gms.internal.transportation_driver;

import android.location.Location;

import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.vehiclereporter.DeliveryVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class zzcd extends DeliveryVehicleReporter implements zzbz {

    private final zzcf zzc;
    private final zzcl zzd;
    private final Executor zze;

    public zzcd(zzbf bridge, StatusSource updater,
            RoadSnappedLocationProvider locationProvider, Executor executor, Logger logger) {

        super(logger);
        this.zzc = new zzcf(bridge, locationProvider);
        this.zzd = new zzcl(updater, zzcb.zza, executor, null);
        this.zze = executor;
    }

    @Override
    public long getReportingIntervalMillis() {
        return zzc.zza();
    }

    @Override
    public void stopLocationTracking() {
        zzc.zzb();
    }

    @Override
    public void startLocationTracking() {
        zzc.zzc();
    }

    @Override
    public void applyReportingInterval(long interval, TimeUnit timeUnit) {
        zzc.zzd(interval, timeUnit);
    }

    @Override
    public void applySupplementalLocation(Location location) {
        zzc.zze(location);
    }

    @Override
    public boolean isTrackingActive() {
        return zzc.zzf();
    }

    @Override
    public ListenableFuture zzg() {
        return zzd.zzf();
    }

    @Override
    public ListenableFuture zzh() {
        return zzd.zzg();
    }

    @Override
    public ListenableFuture zzi() {
        return zzd.zzh();
    }

    @Override
    public ListenableFuture zzj() {
        zzcl delegate = zzd;
        // Runs delegate.zza() on the shared executor; the returned future completes with its
        // result or its exception.
        ListenableFutureTask task = ListenableFutureTask.create(() -> delegate.zza());
        zze.execute(task);
        return task;
    }

    @Override
    public ListenableFuture zzk(List stops) {
        return zzd.zzi(stops);
    }

    @Override
    public void zzl() {
        // zzc is shut down before zzd, so if zzc throws, zzd.zzl is skipped. Any Error or
        // RuntimeException is reported as a crash and then rethrown.
        try {
            zzc.zzl();
            zzd.zzl();
        } catch (Error | RuntimeException e) {
            com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter.reportCrash(e);
            throw e;
        }
    }
}
