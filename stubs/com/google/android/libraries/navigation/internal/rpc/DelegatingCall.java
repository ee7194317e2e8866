// Stand-in for the navigation SDK's forwarding RPC call.
package com.google.android.libraries.navigation.internal.rpc;

public class DelegatingCall<ReqT, RespT> extends RpcCall<ReqT, RespT> {
  private final RpcCall<ReqT, RespT> delegate;

  public DelegatingCall(RpcCall<ReqT, RespT> delegate) {
    this.delegate = delegate;
  }

  protected RpcCall<ReqT, RespT> delegate() {
    return delegate;
  }

  @Override
  public void start(RpcCallListener<RespT> listener, RpcMetadata headers) {
    delegate.start(listener, headers);
  }

  @Override
  public void request(int count) {
    delegate.request(count);
  }

  @Override
  public void sendMessage(ReqT message) {
    delegate.sendMessage(message);
  }

  @Override
  public void halfClose() {
    delegate.halfClose();
  }

  @Override
  public void cancel(String message, Throwable cause) {
    delegate.cancel(message, cause);
  }
}
