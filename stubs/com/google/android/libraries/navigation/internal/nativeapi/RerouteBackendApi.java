// Stand-in for the navigation SDK's offline reroute native backend (an engine): serialized protos in, response out.
package com.google.android.libraries.navigation.internal.nativeapi;

public interface RerouteBackendApi {
  byte[] route(byte[] request, byte[] location, byte[] routeInfo, byte[] response, int index);
}
