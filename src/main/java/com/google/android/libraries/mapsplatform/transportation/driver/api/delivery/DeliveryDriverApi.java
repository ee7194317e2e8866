/*
 * Holds one delivery driver session for the whole process in a volatile static field.
 * createInstance builds a single-thread scheduled executor, a channel to the context's Fleet
 * Engine address with an auth interceptor, and vehicle and task clients, then the constructor
 * hands the shared vehicle client and executor to the two managers and both reporters. The static
 * entry points log through notifyLogger, which queues the call while no instance exists.
 * clearInstance cleans up the managers and nulls the field, after which createInstance may build a
 * new session. Creation and teardown both hold the class monitor.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;

import com.google.android.gms.internal.transportation_driver.AuthInterceptor;
import com.google.android.gms.internal.transportation_driver.ChannelServiceClient;
import com.google.android.gms.internal.transportation_driver.DeliveryTaskClient;
import com.google.android.gms.internal.transportation_driver.Metadata;
import com.google.android.gms.internal.transportation_driver.MetadataBuilder;
import com.google.android.gms.internal.transportation_driver.RpcChannel;
import com.google.android.gms.internal.transportation_driver.TransactionIdListener;
import com.google.android.gms.internal.transportation_driver.VehicleStatusReporter;
import com.google.android.gms.internal.transportation_driver.zzagz;
import com.google.android.gms.internal.transportation_driver.zzbv;
import com.google.android.gms.internal.transportation_driver.zzcg;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.DriverApi;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.vehiclereporter.DeliveryVehicleReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssLogConfig;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssLogConfigBuilder;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssLoggingController;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.DriverEventLogger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.EventWriter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.ProtoEventLogger;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class DeliveryDriverApi extends DriverApi
{
    /**
     * Null before createInstance and after clearInstance. It is volatile because getInstance and
     * notifyLogger read it without taking the lock.
     */
    private static volatile DeliveryDriverApi instance;
    private final DeliveryTaskManager taskManager;
    private final DeliveryVehicleManager vehicleManager;
    /**
     * Gets the GNSS record source in onInitialized and is also passed to zzcg.zza, so the vehicle
     * reporter and this field refer to the same status reporter.
     */
    private final VehicleStatusReporter locationUpdater;
    private final DeliveryVehicleReporter vehicleReporter;

    /**
     * The vehicle manager, the status reporter and the vehicle reporter all receive the same
     * vehicleClient. When called from createInstance the executor has one thread, so futures from
     * both managers run one after another.
     */
    public DeliveryDriverApi(final DriverContext context,
                             final RpcChannel channel,
                             final ExecutorService executor,
                             final zzbv vehicleClient,
                             final DeliveryTaskClient taskClient,
                             final Logger logger)
    {
        super(channel, context.getApplication(), logger);

        this.vehicleManager = new DeliveryVehicleManager(vehicleClient, executor, logger);
        this.taskManager = new DeliveryTaskManager(taskClient, executor, context.getProviderId(), logger);
        this.locationUpdater = new VehicleStatusReporter(context, vehicleClient, logger);
        // The reporter built here is torn down through zzcg.zzc() in clearInstance, alongside the
        // managers.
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
            // This works before any instance exists: the log call is queued by notifyLogger and
            // the version is a constant string.
            notifyLogger(Logger::logDeliveryDriverApiGetDriverSdkVersion);
            return "4.4.0";
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            CrashReporter.reportCrash(e);
            throw e;
        }
    }

    @NonNull
    public static DeliveryDriverApi createInstance(@NonNull final DriverContext context)
    {
        try
        {
            // The call is logged before the lock and the duplicate check, so even a rejected
            // second call is recorded.
            notifyLogger(Logger::logDeliveryDriverApiCreateInstance);
            // This is the same monitor that the synchronized static clearInstance holds, so
            // building and clearing an instance never interleave.
            synchronized (DeliveryDriverApi.class)
            {
                if (instance != null)
                {
                    // The catch below reports this exception to CrashReporter before the caller
                    // sees it; clearInstance must run before a new instance can be created.
                    throw new IllegalStateException("DeliveryDriverApi already exists.");
                }

                // A null context fails here with NullPointerException, before any executor or
                // channel has been created.
                Preconditions.checkNotNull(context);

                final EventWriter eventWriter =
                        new EventWriter(new ProtoEventLogger(context.getApplication()), null);

                final DriverEventLogger logger = new DriverEventLogger(
                        eventWriter,
                        "4.4.0",
                        context.getProviderId(),
                        context.getApplication().getPackageName(),
                        context.getVehicleId(),
                        null);

                final String providerId = context.getProviderId();
                final String vehicleId = context.getVehicleId();
                // This single thread is shared by the channel and, through the constructor, by
                // both managers.
                final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

                final ChannelServiceClient channel =
                        new ChannelServiceClient(
                                context.getFleetEngineServiceAddress(),
                                context.getProviderId(),
                                executor,
                                new AuthInterceptor(context.getAuthTokenFactory(), vehicleId, logger),
                                5);

                // The vehicle client is linked to the context's navigator through
                // TransactionIdListener and is reused by the vehicle manager and both reporters.
                final zzbv vehicleClient =
                        new zzbv(
                                channel,
                                providerId,
                                vehicleId,
                                TransactionIdListener.create(context.getNavigator()),
                                logger);

                final DeliveryTaskClient taskClient = new DeliveryTaskClient(channel, providerId, logger);

                // The field is published only after every collaborator has been built. If anything
                // above throws, instance stays null and a later retry is allowed.
                instance = new DeliveryDriverApi(context, channel, executor, vehicleClient, taskClient, logger);
            }

            return instance;
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            CrashReporter.reportCrash(e);
            throw e;
        }
    }

    public static DeliveryDriverApi getInstance()
    {
        try
        {
            notifyLogger(Logger::logDeliveryDriverApiGetInstance);

            // Returns null if createInstance has not run yet or clearInstance has run since, so
            // callers must check the result.
            return instance;
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            CrashReporter.reportCrash(e);
            throw e;
        }
    }

    // Queues the log call until an instance exists, otherwise logs right away.
    private static void notifyLogger(DriverApi.LoggerCallback callback)
    {
        // The field is read once into a local so the null check and the logger call see the same
        // object, even if clearInstance nulls the field in between.
        final DeliveryDriverApi current = instance;
        if (current == null)
        {
            pendingInitializers.add(callback);
        }
        else
        {
            callback.accept(current.logger);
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
            // Unlike the static methods, the instance getters log straight to the logger, because
            // an instance already exists when they run.
            logger.logDeliveryDriverApiGetDeliveryTaskManager();

            // This field is assigned once in the constructor, so every call returns the same
            // manager until clearInstance cleans it up.
            return taskManager;
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            CrashReporter.reportCrash(e);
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
            logger.logDeliveryDriverApiGetDeliveryVehicleManager();

            return vehicleManager;
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            CrashReporter.reportCrash(e);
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
            logger.logDeliveryDriverApiGetDeliveryVehicleReporter();

            return vehicleReporter;
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            CrashReporter.reportCrash(e);
            throw e;
        }
    }

    /**
     * A synchronized static method locks DeliveryDriverApi.class, the monitor createInstance
     * holds, so a clear cannot overlap with creation.
     */
    public synchronized static void clearInstance()
    {
        try
        {
            // The call is logged before the null check, so calls made with no instance are still
            // recorded.
            notifyLogger(Logger::logDeliveryDriverApiClearInstance);
            if (instance == null)
            {
                // Clearing when there is no instance, including clearing twice, does nothing.
                return;
            }

            final DeliveryDriverApi self = instance;
            // The managers are cleaned up first and their clients become null. After that,
            // createTask, updateTask, createVehicle and getVehicle return a failed future with
            // UnsupportedOperationException instead of reaching a client.
            self.taskManager.cleanUp();
            self.vehicleManager.cleanUp();
            zzcg.zzc();
            self.close();
            // The field is nulled last. If any earlier step throws, the old instance stays in
            // place, the error is reported and rethrown, and createInstance keeps refusing to
            // build a new one.
            instance = null;
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            CrashReporter.reportCrash(e);
            throw e;
        }
    }

    @Override
    public final void onInitialized(@NonNull final WeakReference<Context> context)
    {
        // The context is only weakly held, so it may already have been collected. In that case, or
        // when zzagz.zze() is false, no GNSS logging is set up.
        final Context localContext = context.get();

        if (localContext != null && zzagz.zze())
        {
            // The config takes its field filter, time in milliseconds, distance in meters and
            // enabled flag from zzagz, and is marked as initialized.
            final GnssLogConfigBuilder configBuilder = GnssLogConfig.newBuilder();

            final MetadataBuilder filterBuilder = Metadata.newBuilder();
            filterBuilder.setFields(zzagz.zzc().zzg());
            configBuilder.setFieldFilter(filterBuilder.build());
            configBuilder.setTimeMillis(zzagz.zzb());
            // zzagz.zza() is narrowed to float for setDistanceMeters.
            configBuilder.setDistanceMeters((float) zzagz.zza());
            configBuilder.setEnabled(zzagz.zzf());
            configBuilder.setInitialized(true);

            // createLocationTracker may return null; the check below handles that case.
            final GnssLoggingController tracker = createLocationTracker(localContext, (GnssLogConfig) configBuilder.zzn());
            // locationTracker is assigned even when no tracker is made. The updater only receives
            // the tracker's record source for a non-null tracker.
            this.locationTracker = tracker;

            if (tracker != null)
            {
                // Hands the tracker's record source to the status reporter, which is also wired
                // into the vehicle reporter, so both see the same GNSS records.
                this.locationUpdater.zzn(tracker.getRecordSource());
            }
        }
    }
}
