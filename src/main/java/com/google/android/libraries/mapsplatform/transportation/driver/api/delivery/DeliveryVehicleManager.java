package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;

import com.google.android.gms.internal.transportation_driver.zzbv;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

/**
 * Provides methods to create and maintain a {@link DeliveryVehicle}.
 */
public final class DeliveryVehicleManager
{
    private final ListeningExecutorService executor;
    /**
     * Not final because cleanUp clears it. Null means the manager has been cleaned up.
     */
    private zzbv vehicleClient;
    private final Logger logger;

    public DeliveryVehicleManager(final zzbv client,
                                  final ExecutorService executor,
                                  final Logger logger)
    {
        // A null client or executor throws here; the failure is reported and rethrown.
        try
        {
            vehicleClient = Preconditions.checkNotNull(client);
            this.executor = MoreExecutors.listeningDecorator(Preconditions.checkNotNull(executor));
            this.logger = logger;
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            CrashReporter.reportCrash(e);
            throw e;
        }
    }

    /**
     * Create a new {@link DeliveryVehicle}.
     *
     * @return a {@link ListenableFuture} that will contain a newly created {@link DeliveryVehicle}.
     */
    @NonNull
    public ListenableFuture<DeliveryVehicle> createVehicle()
    {
        // Read once, so the null check and the callable use the same client even if cleanUp runs
        // in between.
        final zzbv client = vehicleClient;

        try
        {
            logger.logDeliveryVehicleManagerCreateVehicle();

            // The create call runs on the executor. Its exceptions reach the caller through the
            // returned future.
            return client != null
                    ? executor.submit(new CreateVehicleCallable(client))
                    : Futures.immediateFailedFuture(new UnsupportedOperationException("DeliveryVehicleManager has been cleaned up."));
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            CrashReporter.reportCrash(e);
            throw e;
        }
    }

    /**
     * Returns the snapshot of an existing {@link DeliveryVehicle}.
     *
     * @return a {@link ListenableFuture} that will contain the snapshot of the {@link
     *     DeliveryVehicle}.
     */
    @NonNull
    public ListenableFuture<DeliveryVehicle> getVehicle()
    {
        final zzbv client = vehicleClient;
        try
        {
            logger.logDeliveryVehicleManagerGetVehicle();
            return client != null
                    ? executor.submit(new GetVehicleCallable(client))
                    : Futures.immediateFailedFuture(new UnsupportedOperationException("DeliveryVehicleManager has been cleaned up."));
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            CrashReporter.reportCrash(e);
            throw e;
        }
    }

    /**
     * Cleans up this DeliveryVehicleManager by dropping its vehicle client.
     *
     * <p>Vehicles requested after calling this method fail with UnsupportedOperationException.
     */
    public final void cleanUp()
    {
        // This only affects later calls. Callables already submitted still hold the client they
        // were given.
        vehicleClient = null;
    }
}
