// Stand-in for the navigation SDK's forwarding RPC call listener.
package com.google.android.libraries.navigation.internal.rpc;

public class DelegatingCallListener<T> extends RpcCallListener<T> {
  private final RpcCallListener<T> delegate;

  public DelegatingCallListener(RpcCallListener<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onHeaders(RpcMetadata headers) {
    delegate.onHeaders(headers);
  }

  @Override
  public void onMessage(T message) {
    delegate.onMessage(message);
  }

  @Override
  public void onClose(RpcStatus status, RpcMetadata trailers) {
    delegate.onClose(status, trailers);
  }

  @Override
  public void onReady() {
    delegate.onReady();
  }
}
