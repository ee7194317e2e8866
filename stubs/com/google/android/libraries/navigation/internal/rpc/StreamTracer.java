// Stand-in for the navigation SDK's RPC stream tracer (gRPC ClientStreamTracer shape).
package com.google.android.libraries.navigation.internal.rpc;

public abstract class StreamTracer {
  public void onHeadersSent() {}

  public void onOutboundSize(long bytes) {}

  public void onInboundSize(long bytes) {}

  public void onTransportReady(TransportAttributes attributes) {}
}
