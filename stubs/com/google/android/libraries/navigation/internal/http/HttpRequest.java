// Stand-in for the navigation SDK's HttpRequest request message (only the class is named here).
package com.google.android.libraries.navigation.internal.http;

public final class HttpRequest {
  private HttpRequest() {}
}
