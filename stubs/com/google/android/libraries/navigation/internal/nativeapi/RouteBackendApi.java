// Stand-in for the navigation SDK's offline routing native backend (an engine): serialized request and query in,
// serialized response out, null when it has none.
package com.google.android.libraries.navigation.internal.nativeapi;

public interface RouteBackendApi {
  byte[] route(byte[] request, byte[] query);
}
