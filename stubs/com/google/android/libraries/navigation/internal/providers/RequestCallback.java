// Stand-in for the navigation SDK's key-ready callback.
package com.google.android.libraries.navigation.internal.providers;

public interface RequestCallback {
  void onReady();
}
