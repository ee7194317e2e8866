// Stand-in for the navigation SDK's SearchTransitStationsRequest request message (only the class is named here).
package com.google.android.libraries.navigation.internal.mapsprotos;

public final class SearchTransitStationsRequest {
  private SearchTransitStationsRequest() {}
}
