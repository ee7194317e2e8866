// Stand-in for gRPC's ForwardingClientCall: passes everything to the delegate call.
package com.google.android.gms.internal.transportation_driver;

/**
 * Forwards three calls; gRPC's ForwardingClientCall also forwards request and cancel.
 */
public abstract class ForwardingCall extends Call {
  private final Call delegate;

  protected ForwardingCall(Call delegate) {
    this.delegate = delegate;
  }

  protected Call delegate() {
    return delegate;
  }

  @Override
  public void start(Listener responseListener, Headers headers) {
    delegate.start(responseListener, headers);
  }

  @Override
  public void sendMessage(Object message) {
    delegate.sendMessage(message);
  }

  @Override
  public void halfClose() {
    delegate.halfClose();
  }
}
