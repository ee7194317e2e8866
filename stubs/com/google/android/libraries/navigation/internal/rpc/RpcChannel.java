// Stand-in for the navigation SDK's RPC channel (gRPC Channel shape).
package com.google.android.libraries.navigation.internal.rpc;

public abstract class RpcChannel {
  public abstract <ReqT, RespT> RpcCall<ReqT, RespT> newCall(RpcMethod<ReqT, RespT> method, RpcCallOptions options);

  public abstract String authority();
}
