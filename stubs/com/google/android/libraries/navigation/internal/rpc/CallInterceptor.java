// Stand-in for the navigation SDK's RPC call interceptor (gRPC ClientInterceptor shape).
package com.google.android.libraries.navigation.internal.rpc;

public interface CallInterceptor {
  <ReqT, RespT> RpcCall<ReqT, RespT> interceptCall(RpcMethod<ReqT, RespT> method, RpcCallOptions callOptions, RpcChannel next);
}
