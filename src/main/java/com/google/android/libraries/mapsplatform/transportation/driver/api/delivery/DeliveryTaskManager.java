package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;

import com.google.android.gms.internal.transportation_driver.zzadr;
import com.google.android.gms.internal.transportation_driver.zzadu;
import com.google.android.gms.internal.transportation_driver.DeliveryTaskClient;
import com.google.android.gms.internal.transportation_driver.zzzj;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.CreateDeliveryTaskRequest;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryTask;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.UpdateDeliveryTaskRequest;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

/** Provides methods to create and maintain a {@link DeliveryTask}. */
public final class DeliveryTaskManager
{
    private final ListeningExecutorService executor;
    private final Logger logger;
    /**
     * Not final because cleanUp clears it. Null means the manager has been cleaned up.
     */
    private DeliveryTaskClient taskClient;
    private final String providerId;

    public DeliveryTaskManager(final DeliveryTaskClient client,
                               final ExecutorService executor,
                               final String providerId,
                               final Logger logger)
    {
        this.taskClient = Preconditions.checkNotNull(client);
        this.executor = MoreExecutors.listeningDecorator(Preconditions.checkNotNull(executor));
        // Unlike client and executor, providerId gets no null check. It is used to build both
        // create and update requests.
        this.providerId = providerId;
        this.logger = logger;
    }

    /**
     * Create a new {@link DeliveryTask}.
     *
     * @param request the request to create a {@link DeliveryTask}.
     * @return a {@link ListenableFuture} that will contain a newly created {@link DeliveryTask}.
     */
    @NonNull
    public ListenableFuture<DeliveryTask> createTask(@NonNull final CreateDeliveryTaskRequest request)
    {
        // Read once, so the null check and the submitted task use the same client even if cleanUp
        // runs in between.
        final DeliveryTaskClient client = taskClient;

        try
        {
            logger.logDeliveryTaskManagerCreateTask();
            // The client call runs on the executor. Its exceptions reach the caller through the
            // returned future, not as a throw from this method.
            return client != null
                    ? executor.submit(
                    () -> DeliveryTask.fromProto(client.createDeliveryTask(request.getTaskId(), request.toProto(providerId))))
                    : Futures.immediateFailedFuture(new UnsupportedOperationException("DeliveryTaskManager has been cleaned up."));
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            CrashReporter.reportCrash(e);
            throw e;
        }
    }

    /**
     * Updates an existing {@link DeliveryTask}.
     *
     * @param request the request to update a {@link DeliveryTask}.
     * @return a {@link ListenableFuture} that will contain an updated {@link DeliveryTask}.
     */
    @NonNull
    public ListenableFuture<DeliveryTask> updateTask(@NonNull final UpdateDeliveryTaskRequest request)
    {
        final DeliveryTaskClient client = taskClient;
        try
        {
            logger.logDeliveryTaskManagerUpdateTask();
            return client != null
                    ? executor.submit(
                    () -> {
                        // The request is read when the task runs on the executor, not when
                        // updateTask is called.
                        final zzadr builder = zzadu.zzj();
                        builder.zza(DeliveryTask.formatName(providerId, request.getTaskId()));
                        builder.zze(request.getTaskOutcome());
                        builder.zzd(zzzj.zzb(request.getTaskOutcomeTimestamp()));
                        final zzadu proto = (zzadu) builder.zzn();

                        return DeliveryTask.fromProto(client.updateDeliveryTask(proto));
                    })
                    : Futures.immediateFailedFuture(new UnsupportedOperationException("DeliveryTaskManager has been cleaned up."));
        }
        catch (Error | RuntimeException e)
        {
            // Report the failure before rethrowing it.
            CrashReporter.reportCrash(e);
            throw e;
        }
    }

    /**
     * Cleans up this DeliveryTaskManager by dropping its task client.
     *
     * <p>Tasks requested after calling this method fail with UnsupportedOperationException.
     */
    public final void cleanUp()
    {
        // This only affects later calls. Tasks already submitted still run with the client they
        // captured.
        taskClient = null;
    }
}
