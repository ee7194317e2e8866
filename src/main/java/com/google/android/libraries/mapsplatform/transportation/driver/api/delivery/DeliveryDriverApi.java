package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import android.content.Context;

import androidx.annotation.NonNull;

import preconditions.NullChecks;

import com.google.android.gms.internal.transportation_driver.zzagz;
import com.google.android.gms.internal.transportation_driver.zzbm;
import com.google.android.gms.internal.transportation_driver.zzbn;
import com.google.android.gms.internal.transportation_driver.zzbo;
import com.google.android.gms.internal.transportation_driver.zzbq;
import com.google.android.gms.internal.transportation_driver.zzbt;
import com.google.android.gms.internal.transportation_driver.zzbu;
import com.google.android.gms.internal.transportation_driver.zzbv;
import com.google.android.gms.internal.transportation_driver.zzcg;
import com.google.android.gms.internal.transportation_driver.zzuy;
import com.google.android.gms.internal.transportation_driver.zzuz;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.DriverApi;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.vehiclereporter.DeliveryVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzm;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzn;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.zzq;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zza;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzb;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zzd;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.zze;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Entry point of the delivery driver SDK. At most one instance exists at a time: createInstance
 * makes it and clearInstance releases it.
 */
public final class DeliveryDriverApi extends DriverApi
{
    /**
     * Volatile because getInstance and notifyLogger read it without the class lock, yet it is
     * written under that lock.
     */
    private static volatile DeliveryDriverApi instance;
    private final DeliveryTaskManager taskManager;
    private final DeliveryVehicleManager vehicleManager;
    private final zzbt locationUpdater;
    private final DeliveryVehicleReporter vehicleReporter;

    public DeliveryDriverApi(final DriverContext context,
                             final zzbo channel,
                             final ExecutorService executor,
                             final zzbv vehicleClient,
                             final zzbu taskClient,
                             final Logger logger)
    {
        super(channel, context.getApplication(), logger);

        this.vehicleManager = new DeliveryVehicleManager(vehicleClient, executor, logger);
        this.taskManager = new DeliveryTaskManager(taskClient, executor, context.getProviderId(), logger);
        // Must be assigned before the next line, which passes it to zzcg.zza.
        this.locationUpdater = new zzbt(context, vehicleClient, logger);
        // The managers, the updater and the reporter share one executor. The vehicle client is
        // shared by the vehicle manager, the updater and the reporter.
        this.vehicleReporter = zzcg.zza(locationUpdater, vehicleClient, context.getRoadSnappedLocationProvider(), executor, logger);
    }

    /**
     * Returns the version of this sdk.
     */
    @NonNull
    public static String getDriverSdkVersion()
    {
        try
        {
            // With no instance yet, this log call is queued instead of being dropped.
            notifyLogger(Logger::logDeliveryDriverApiGetDriverSdkVersion);
            // The same version string is passed to the logger in createInstance, so change both
            // together.
            return "4.4.0";
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            zza.zzb(e);
            throw e;
        }
    }

    @NonNull
    public static DeliveryDriverApi createInstance(@NonNull final DriverContext context)
    {
        try
        {
            notifyLogger(Logger::logDeliveryDriverApiCreateInstance);
            // This is the same lock clearInstance holds as a static synchronized method, so
            // creating and clearing never interleave.
            synchronized (DeliveryDriverApi.class)
            {
                // A second call fails instead of replacing the live instance. Call clearInstance
                // first.
                if (instance != null)
                {
                    throw new IllegalStateException("DeliveryDriverApi already exists.");
                }

                // This runs after the existing-instance test. With an instance present, a null
                // context gets the IllegalStateException.
                NullChecks.checkNotNull(context);

                final zzb eventWriter =
                        new zzb(new zzd(context.getApplication()), null);

                final zze logger = new zze(
                        eventWriter,
                        "4.4.0",
                        context.getProviderId(),
                        context.getApplication().getPackageName(),
                        context.getVehicleId(),
                        null);

                final String providerId = context.getProviderId();
                final String vehicleId = context.getVehicleId();
                // This one thread backs the channel and all managers. Work submitted through them
                // runs one task at a time, in submission order.
                final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

                final zzbn channel =
                        new zzbn(
                                context.getFleetEngineServiceAddress(),
                                context.getProviderId(),
                                executor,
                                new zzbq(context.getAuthTokenFactory(), vehicleId, logger),
                                5);

                final zzbv vehicleClient =
                        new zzbv(
                                channel,
                                providerId,
                                vehicleId,
                                zzbm.zza(context.getNavigator()),
                                logger);

                final zzbu taskClient = new zzbu(channel, providerId, logger);

                // Assigned only after everything above is built. If any step throws, instance
                // stays null and createInstance can be called again.
                instance = new DeliveryDriverApi(context, channel, executor, vehicleClient, taskClient, logger);
            }

            return instance;
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            zza.zzb(e);
            throw e;
        }
    }

    public static DeliveryDriverApi getInstance()
    {
        try
        {
            notifyLogger(Logger::logDeliveryDriverApiGetInstance);

            // Null before createInstance and after clearInstance.
            return instance;
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            zza.zzb(e);
            throw e;
        }
    }

    // Queues the log call until an instance exists, otherwise logs right away.
    private static void notifyLogger(com.google.android.libraries.mapsplatform.transportation.driver.api.base.zze callback)
    {
        if (instance == null)
        {
            zza_3.add(callback);
        }
        else
        {
            callback.zza(instance.zzb);
        }
    }

    /**
     * Returns the {@link DeliveryTaskManager} instance.
     *
     * @return the {@link DeliveryTaskManager} instance
     */
    @NonNull
    public DeliveryTaskManager getDeliveryTaskManager()
    {
        try
        {
            zzb.logDeliveryDriverApiGetDeliveryTaskManager();

            return taskManager;
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            zza.zzb(e);
            throw e;
        }
    }

    /**
     * Returns the {@link DeliveryVehicleManager} instance.
     *
     * @return the {@link DeliveryVehicleManager} instance
     */
    @NonNull
    public DeliveryVehicleManager getDeliveryVehicleManager()
    {
        try
        {
            zzb.logDeliveryDriverApiGetDeliveryVehicleManager();

            return vehicleManager;
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            zza.zzb(e);
            throw e;
        }
    }

    /**
     * Returns the {@link DeliveryVehicleReporter} instance.
     *
     * @return the {@link DeliveryVehicleReporter} instance
     */
    @NonNull
    public DeliveryVehicleReporter getDeliveryVehicleReporter()
    {
        try
        {
            zzb.logDeliveryDriverApiGetDeliveryVehicleReporter();

            return vehicleReporter;
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            zza.zzb(e);
            throw e;
        }
    }

    /**
     * With no instance, this only logs. Otherwise the managers are emptied first, so callers still
     * holding them get failed futures, and the singleton is released last.
     */
    public synchronized static void clearInstance()
    {
        try
        {
            notifyLogger(Logger::logDeliveryDriverApiClearInstance);
            if (instance == null)
            {
                return;
            }

            final DeliveryDriverApi self = instance;
            self.taskManager.cleanUp();
            self.vehicleManager.cleanUp();
            zzcg.zzc();
            self.zzb();
            // Nulled last: if a cleanup step above throws, instance stays set and clearInstance
            // can be retried.
            instance = null;
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            zza.zzb(e);
            throw e;
        }
    }

    @Override
    public final void zzd(@NonNull final WeakReference context)
    {
        // The context is held weakly. If it has been collected, or zzagz.zze() is false, nothing
        // changes.
        final Context localContext = (Context) context.get();

        if (localContext != null && zzagz.zze())
        {
            final zzm configBuilder = zzn.zzc();

            final zzuy filterBuilder = zzuz.zzd();
            filterBuilder.zza(zzagz.zzc().zzg());
            configBuilder.zzc((zzuz) filterBuilder.zzn());
            configBuilder.zzb(zzagz.zzb());
            configBuilder.zza((float) zzagz.zza());
            configBuilder.zze(zzagz.zzf());
            configBuilder.zzd(true);

            final zzq tracker = zza(localContext, (zzn) configBuilder.zzn());
            // zzc is assigned even when zza returns null. The updater only receives tracker.zza()
            // for a non-null tracker.
            this.zzc = tracker;

            if (tracker != null)
            {
                this.locationUpdater.zzn(tracker.zza());
            }
        }
    }
}
