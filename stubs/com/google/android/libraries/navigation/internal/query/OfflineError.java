// Stand-in for the navigation SDK's offline query error: a kind with an optional cause.
package com.google.android.libraries.navigation.internal.query;

import java.util.concurrent.CancellationException;

public final class OfflineError {
  public static final OfflineError NO_RESPONSE = new OfflineError("NO_RESPONSE", null);
  public static final OfflineError PARSE_ERROR = new OfflineError("PARSE_ERROR", null);
  public static final OfflineError CANCELLED = new OfflineError("CANCELLED", null);
  public static final OfflineError UNEXPECTED = new OfflineError("UNEXPECTED", null);

  public final String kind;
  public final Throwable cause;

  private OfflineError(String kind, Throwable cause) {
    this.kind = kind;
    this.cause = cause;
  }

  public OfflineError withCause(Throwable cause) {
    return new OfflineError(kind, cause);
  }

  /** The error a failed query carries: cancellation, or the error inside an offline failure. */
  public static OfflineError from(Throwable th) {
    if (th instanceof CancellationException) {
      return CANCELLED.withCause(th);
    }
    for (Throwable t = th; t != null; t = t.getCause()) {
      if (t instanceof OfflineFailure) {
        return ((OfflineFailure) t).error;
      }
    }
    return UNEXPECTED.withCause(th);
  }

  @Override
  public String toString() {
    return cause == null ? kind : kind + ": " + cause;
  }
}
