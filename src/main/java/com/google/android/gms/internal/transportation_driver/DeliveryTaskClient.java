package com.google.android.gms.internal.transportation_driver;

import util.Checks;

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

  private static final CallOptions DEFAULT_CALL_OPTIONS = CallOptions.DEFAULT;

  private final String providerId;
  private final Logger logger;
  private final RpcChannel rpcChannel;

  public DeliveryTaskClient(RpcChannel rpcChannel, String providerId, Logger logger) {
    this.rpcChannel = Checks.checkNotNull(rpcChannel);
    this.providerId = Checks.checkNotNull(providerId);
    this.logger = Checks.checkNotNull(logger);
  }

  public final DeliveryTaskProto createDeliveryTask(String taskId, DeliveryTaskProto json) {
    // For example, providerId "p1" gives "providers/p1".
    String parent = String.format("providers/%s", providerId);

    CreateDeliveryTaskRequestBuilder requestBuilder = CreateDeliveryTaskRequest.newBuilder();
    requestBuilder.setSdkVersion(SdkVersionReporter.current());
    requestBuilder.setTaskId(taskId);
    requestBuilder.setParent(parent);
    requestBuilder.setTask(json);
    CreateDeliveryTaskRequest request = requestBuilder.build();

    // The random request id only ties the request log entry to its response log entry.
    String requestId = UUID.randomUUID().toString();
    logger.logCreateDeliveryTaskRequestEvent(taskId, requestId, System.currentTimeMillis());
    DeliveryTaskProto result;
    try {
      result =
          (DeliveryTaskProto) rpcChannel.invoke(DeliveryTaskRpc.createMethod(), request,
              DEFAULT_CALL_OPTIONS
                  .withOption(AuthInterceptor.TASK_ID_KEY, taskId));
    } catch (RuntimeException e) {
      logger.logCreateDeliveryTaskResponseErrorEvent(
          e, taskId, requestId, System.currentTimeMillis());
      // Runtime failures are logged and then rethrown unchanged.
      throw e;
    }
    logger.logCreateDeliveryTaskResponseEvent(taskId, requestId, System.currentTimeMillis(), json.getStatus());
    return result;
  }

  public final DeliveryTaskProto updateDeliveryTask(DeliveryTaskProto json) {
    MetadataBuilder updateMaskBuilder = Metadata.newBuilder();

    // The outcome fields enter the mask only for a nonzero outcome. Otherwise the mask stays
    // empty.
    if (json.getOutcome() != 0) {
      updateMaskBuilder.addField("task_outcome");
      updateMaskBuilder.addField("task_outcome_time");
    }

    UpdateDeliveryTaskRequestBuilder requestBuilder = UpdateDeliveryTaskRequest.newBuilder();
    requestBuilder.setSdkVersion(SdkVersionReporter.current());
    // Only the name, status and outcome are copied into the request task.
    DeliveryTaskBuilder taskBuilder = DeliveryTaskProto.newBuilder();
    taskBuilder.setName(json.getName());
    taskBuilder.setStatus(json.getStatus());
    taskBuilder.setOutcome(json.getOutcome());
    requestBuilder.setTask(taskBuilder);
    requestBuilder.setUpdateMask(updateMaskBuilder);
    UpdateDeliveryTaskRequest request = requestBuilder.build();

    String requestId = UUID.randomUUID().toString();
    logger.logUpdateDeliveryTaskRequestEvent(request, requestId, System.currentTimeMillis());
    DeliveryTaskProto result;
    try {
      result =
          (DeliveryTaskProto) rpcChannel.invoke(DeliveryTaskRpc.updateMethod(), request,
              DEFAULT_CALL_OPTIONS
                  .withOption(
                      AuthInterceptor.TASK_ID_KEY, DeliveryTask.parseName(json.getName()).second));
    } catch (RuntimeException e) {
      // Runtime failures are logged and then rethrown unchanged.
      logger.logUpdateDeliveryTaskResponseErrorEvent(e, requestId, System.currentTimeMillis());
      throw e;
    }
    logger.logUpdateDeliveryTaskResponseEvent(requestId, System.currentTimeMillis(), result.getStatus());
    return result;
  }
}
