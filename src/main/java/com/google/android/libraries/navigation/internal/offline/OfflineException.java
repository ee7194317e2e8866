/*
 * Unchecked exception that wraps an OfflineError in an OfflineFailure cause, so the error can
 * travel as the failure of a future.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.android.libraries.navigation.internal.query.OfflineError;
import com.google.android.libraries.navigation.internal.query.OfflineFailure;

final class OfflineException extends RuntimeException {
  public OfflineException(OfflineError offlineError) {
    super(new OfflineFailure(offlineError));
  }
}
