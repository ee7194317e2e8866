/*
 * Builds a channel to the endpoint that runs on the given executor and has two interceptors: the
 * supplied auth interceptor and one that adds a fixed google-cloud-resource-prefix header. invoke
 * sends blocking unary calls over that channel, and close shuts it down.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** A wrapper around ServiceChannel to provide some additional functionality. */
public final class ChannelServiceClient extends RpcChannel {
  private final ServiceChannel client;

  public ChannelServiceClient(
      String endpoint,
      String gcpProject,
      ExecutorService executor,
      ClientInterceptor authInterceptor,
      int pollingIntervalSeconds) {

    ChannelBuilder channelBuilder = ChannelBuilder.forTarget(Preconditions.checkNotNull(endpoint));
    Executor channelExecutor = Preconditions.checkNotNull(executor);
    ((ConfigurableChannelBuilder) channelBuilder).setExecutor(channelExecutor);

    // The first slot holds the caller's auth interceptor and the second holds the resource-prefix
    // header interceptor; both are registered in one addInterceptors call.
    ClientInterceptor[] interceptors = new ClientInterceptor[2];
    interceptors[0] = Preconditions.checkNotNull(authInterceptor);

    Headers extraHeaders = new Headers();
    String resourcePrefix = Preconditions.checkNotNull(gcpProject);
    // For example, gcpProject "my-project" sends the header value "providers/my-project" on every
    // call.
    extraHeaders.put(
        MetadataKey.of("google-cloud-resource-prefix", Headers.ASCII_MARSHALLER),
        String.format("providers/%s", resourcePrefix));
    interceptors[1] = HeaderInterceptors.create(extraHeaders);
    channelBuilder.addInterceptors(interceptors);

    this.client = Preconditions.checkNotNull(channelBuilder.build());
  }

  /**
   * Synchronously calls a unary RPC.
   */
  @Override
  public final Object invoke(
      MethodDescriptor method, Object request, CallOptions callOptions) {
    // Blocks the calling thread until the unary response arrives.
    return BlockingCalls.blockingUnaryCall(client, method, callOptions, request);
  }

  @Override
  public final void close() throws InterruptedException {
    // Shutdown is followed by a bounded wait of 5 seconds. The awaitTermination result is ignored,
    // so close can return before the channel has terminated. An interrupt during the wait is
    // thrown to the caller.
    client.shutdown();
    client.awaitTermination(5, TimeUnit.SECONDS);
  }
}
