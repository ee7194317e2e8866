// Stand-in for the navigation SDK's GetPlacePreviewRequest request message (only the class is named here).
package com.google.android.libraries.navigation.internal.mapsprotos;

public final class GetPlacePreviewRequest {
  private GetPlacePreviewRequest() {}
}
