// Stand-in for the navigation SDK's client info sent with every GMM request.
package com.google.android.libraries.navigation.internal.providers;

public final class ak_2 {
  public final String a;
  public final String b;

  public ak_2(String applicationId, String version) {
    this.a = applicationId;
    this.b = version;
  }
}
