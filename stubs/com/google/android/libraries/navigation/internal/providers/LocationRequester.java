// Stand-in for the navigation SDK's key requester interface.
package com.google.android.libraries.navigation.internal.providers;

public interface LocationRequester {
  void addCallback(RequestCallback callback);

  String getCachedAccount();
}
