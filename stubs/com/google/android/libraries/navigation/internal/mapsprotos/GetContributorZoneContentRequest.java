// Stand-in for the navigation SDK's GetContributorZoneContentRequest request message (only the class is named here).
package com.google.android.libraries.navigation.internal.mapsprotos;

public final class GetContributorZoneContentRequest {
  private GetContributorZoneContentRequest() {}
}
