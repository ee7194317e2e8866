/*
 * Turns the terms dialog answer into the next step: acceptance resumes
 * checker.checkLocationPermission, a decline reports code 2, the same code check uses when no
 * Activity is available.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.NavigationApi;

final class TermsResponseHandler implements NavigationApi.OnTermsResponseListener {

  private final TermsCheckerImpl checker;
  private final ErrorCallback callback;

  public TermsResponseHandler(TermsCheckerImpl termsCheckerImpl, ErrorCallback callback) {
    this.checker = termsCheckerImpl;
    this.callback = callback;
  }

  @Override
  public final void onTermsResponse(boolean accepted) {
    if (accepted) {
      checker.checkLocationPermission(callback);
    } else {
      callback.onError(2);
    }
  }
}
