/*
 * Builds a new DirectionsClient on each get() call, pulling every constructor argument fresh from
 * its own Provider at that moment. Factories are made through the public static create. The
 * private static create overload only forwards resolved values to the DirectionsClient
 * constructor.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.taskqueue.BoundedExecutor;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.nativeapi.RouteBackendApi;
import com.google.android.libraries.navigation.internal.inject.Provider;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;

public final class DirectionsClientFactory implements Factory {
  private final Provider<ExecutorProvider> session;
  private final Provider<RequestBuilder> requestBuilder;
  private final Provider<BoundedExecutor> primaryClient;
  private final Provider<BoundedExecutor> fallbackClient;
  private final Provider<Supplier<Object>> backendSupplier;
  private final Provider<Supplier<RouteBackendApi>> offlineSupplier;

  private DirectionsClientFactory(Provider<ExecutorProvider> provider, Provider<RequestBuilder> provider2, Provider<BoundedExecutor> provider3, Provider<BoundedExecutor> provider4, Provider<Supplier<Object>> provider5, Provider<Supplier<RouteBackendApi>> provider6) {
    this.session = provider;
    this.requestBuilder = provider2;
    this.primaryClient = provider3;
    this.fallbackClient = provider4;
    this.backendSupplier = provider5;
    this.offlineSupplier = provider6;
  }

  private static DirectionsClient create(ExecutorProvider executorProvider, RequestBuilder builder, BoundedExecutor boundedExecutor, BoundedExecutor boundedExecutor2, Supplier<Object> supplier, Supplier<RouteBackendApi> supplier2) {
    return new DirectionsClient(executorProvider, builder, boundedExecutor, boundedExecutor2, supplier, supplier2);
  }

  /**
   * The constructor is private, so code outside this class obtains factories from this method.
   */
  public static DirectionsClientFactory create(Provider<ExecutorProvider> provider, Provider<RequestBuilder> provider2, Provider<BoundedExecutor> provider3, Provider<BoundedExecutor> provider4, Provider<Supplier<Object>> provider5, Provider<Supplier<RouteBackendApi>> provider6) {
    return new DirectionsClientFactory(provider, provider2, provider3, provider4, provider5, provider6);
  }

  private final DirectionsClient newClient() {
    // Argument order matters. The value from fallbackClient lands in DirectionsClient's fourth
    // parameter, the executor its getDirections tasks run on.
    return create(this.session.get(), this.requestBuilder.get(), this.primaryClient.get(), this.fallbackClient.get(), this.backendSupplier.get(), this.offlineSupplier.get());
  }

  /**
   * Each call yields a distinct DirectionsClient, and nothing is cached between calls.
   */
  @Override
  public final Object get() {
    return newClient();
  }
}
