// Stand-in for the navigation SDK's offline failure: the throwable that carries an OfflineError.
package com.google.android.libraries.navigation.internal.query;

public final class OfflineFailure extends Exception {
  public final OfflineError error;

  public OfflineFailure(OfflineError error) {
    super(error.toString(), error.cause);
    this.error = error;
  }
}
