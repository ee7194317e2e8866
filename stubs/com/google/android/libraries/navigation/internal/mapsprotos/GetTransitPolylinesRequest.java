// Stand-in for the navigation SDK's GetTransitPolylinesRequest request message (only the class is named here).
package com.google.android.libraries.navigation.internal.mapsprotos;

public final class GetTransitPolylinesRequest {
  private GetTransitPolylinesRequest() {}
}
