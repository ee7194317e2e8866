/*
 * Sends create and update requests for delivery tasks over an RpcChannel as blocking calls. Each
 * request carries the SDK version and a fresh random request id that links its log entries. The
 * call options carry the task id, which AuthenticatedCall puts into the token context. An error is
 * logged together with the request id and then rethrown unchanged.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Preconditions;

import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryTask;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

import java.util.UUID;

/**
 * A wrapper around the DeliveryTask service client.
 *
 * <p>It fills in the configured provider and the SDK version on each request and logs each
 * request and its response.
 */
public final class DeliveryTaskClient {

  /**
   * These are the base options. Each call adds TASK_ID_KEY to them instead of sharing a task id
   * between calls.
   */
  private static final CallOptions DEFAULT_CALL_OPTIONS = CallOptions.DEFAULT;

  private final String providerId;
  private final Logger logger;
  private final RpcChannel rpcChannel;

  public DeliveryTaskClient(RpcChannel rpcChannel, String providerId, Logger logger) {
    this.rpcChannel = Preconditions.checkNotNull(rpcChannel);
    this.providerId = Preconditions.checkNotNull(providerId);
    this.logger = Preconditions.checkNotNull(logger);
  }

  public final zzadu createDeliveryTask(String taskId, zzadu json) {
    // For example, providerId "acme" gives the parent "providers/acme".
    String parent = String.format("providers/%s", providerId);

    CreateDeliveryTaskRequestBuilder requestBuilder = CreateDeliveryTaskRequest.newBuilder();
    requestBuilder.setSdkVersion(zzcm.zza());
    requestBuilder.setTaskId(taskId);
    requestBuilder.setParent(parent);
    requestBuilder.setTask(json);
    CreateDeliveryTaskRequest request = requestBuilder.build();

    // A new UUID for each call ties the request log entry to its matching response or error entry.
    String requestId = UUID.randomUUID().toString();
    logger.logCreateDeliveryTaskRequestEvent(taskId, requestId, System.currentTimeMillis());
    zzadu result;
    // Passing taskId under TASK_ID_KEY lets the auth interceptor ask for a token scoped to this
    // task.
    try {
      result =
          (zzadu) rpcChannel.invoke(zzadg.createMethod(), request,
              DEFAULT_CALL_OPTIONS
                  .withOption(AuthInterceptor.TASK_ID_KEY, taskId));
    } catch (RuntimeException e) {
      // Only RuntimeException is caught here. It is logged with the task id and request id and
      // then rethrown, so the caller still sees the failure.
      logger.logCreateDeliveryTaskResponseErrorEvent(
          e, taskId, requestId, System.currentTimeMillis());
      throw e;
    }
    logger.logCreateDeliveryTaskResponseEvent(taskId, requestId, System.currentTimeMillis(), result.zzh());
    return result;
  }

  public final zzadu updateDeliveryTask(zzadu json) {
    MetadataBuilder updateMaskBuilder = Metadata.newBuilder();

    // The mask names task_outcome and task_outcome_time only when json.zze() is nonzero. Otherwise
    // the request goes out with an empty update mask.
    if (json.zze() != 0) {
      updateMaskBuilder.addField("task_outcome");
      updateMaskBuilder.addField("task_outcome_time");
    }

    zzadz requestBuilder = zzaea.newBuilder();
    requestBuilder.setSdkVersion(zzcm.zza());
    // The request's task copies only three values from json: zzo(), zzh() and zze(). Any other
    // field of json is not sent.
    zzadr taskBuilder = zzadu.zzj();
    taskBuilder.zza(json.zzo());
    taskBuilder.zzd(json.zzh());
    taskBuilder.zze(json.zze());
    requestBuilder.setTask(taskBuilder);
    requestBuilder.setUpdateMask(updateMaskBuilder);
    zzaea request = requestBuilder.build();

    String requestId = UUID.randomUUID().toString();
    logger.logUpdateDeliveryTaskRequestEvent(request, requestId, System.currentTimeMillis());
    zzadu result;
    try {
      // The task id for the token comes from json.zzo(), parsed by DeliveryTask.parseName, whose
      // second element is used. A value that does not parse fails before any request is sent.
      result =
          (zzadu) rpcChannel.invoke(zzadg.updateMethod(), request,
              DEFAULT_CALL_OPTIONS
                  .withOption(
                      AuthInterceptor.TASK_ID_KEY, DeliveryTask.parseName(json.zzo()).second));
    } catch (RuntimeException e) {
      logger.logUpdateDeliveryTaskResponseErrorEvent(e, requestId, System.currentTimeMillis());
      throw e;
    }
    logger.logUpdateDeliveryTaskResponseEvent(requestId, System.currentTimeMillis(), result.zzh());
    return result;
  }
}
