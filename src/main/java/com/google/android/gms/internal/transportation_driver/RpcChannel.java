package com.google.android.gms.internal.transportation_driver;

/**
 * Base for clients that issue RPCs and can be closed.
 */
public abstract class RpcChannel implements AutoCloseable {
  /**
   * Callers cast the returned Object to the response type they expect.
   */
  public abstract Object invoke(
      MethodDescriptor descriptor, Object request, CallOptions callOptions);
}
