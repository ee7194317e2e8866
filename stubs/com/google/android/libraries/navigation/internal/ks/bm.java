// Stand-in for the navigation SDK's request annotation: names the request type for network metrics.
package com.google.android.libraries.navigation.internal.ks;

public final class bm {
  public final String requestType;

  private bm(String requestType) {
    this.requestType = requestType;
  }

  public static bm a(Class<?> requestClass, Object timingTracker) {
    return new bm(requestClass.getName());
  }
}
