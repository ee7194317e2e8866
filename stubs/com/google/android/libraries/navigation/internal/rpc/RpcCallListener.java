// Stand-in for the navigation SDK's RPC call listener (gRPC ClientCall.Listener shape).
package com.google.android.libraries.navigation.internal.rpc;

public abstract class RpcCallListener<T> {
  public void onHeaders(RpcMetadata headers) {}

  public void onMessage(T message) {}

  public void onClose(RpcStatus status, RpcMetadata trailers) {}

  public void onReady() {}
}
