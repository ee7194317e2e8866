// Stand-in for the navigation SDK's RPC stream-tracer factory.
package com.google.android.libraries.navigation.internal.rpc;

public abstract class TracerFactory {
  public abstract StreamTracer newTracer();
}
