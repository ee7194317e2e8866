// Stand-in for the navigation SDK's RPC call (gRPC ClientCall shape).
package com.google.android.libraries.navigation.internal.rpc;

public abstract class RpcCall<ReqT, RespT> {
  public abstract void start(RpcCallListener<RespT> listener, RpcMetadata headers);

  public abstract void request(int count);

  public abstract void sendMessage(ReqT message);

  public abstract void halfClose();

  public abstract void cancel(String message, Throwable cause);
}
