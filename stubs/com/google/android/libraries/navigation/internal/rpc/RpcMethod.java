// Stand-in for the navigation SDK's RPC method descriptor.
package com.google.android.libraries.navigation.internal.rpc;

public final class RpcMethod<ReqT, RespT> {
  public final String fullName;

  public RpcMethod(String fullName) {
    this.fullName = fullName;
  }
}
