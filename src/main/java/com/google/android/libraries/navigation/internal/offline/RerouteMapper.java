/*
 * AsyncFunction that RerouteClient uses to replace a RejectedTaskException with a BackendException
 * reporting UNAVAILABLE and "too busy".
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.android.libraries.navigation.internal.backend.BackendException;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class RerouteMapper implements AsyncFunction {
  /**
   * Shared instance; the class holds no state, so one instance serves every call.
   */
  public static final RerouteMapper INSTANCE = new RerouteMapper(0);

  private RerouteMapper() {
  }

  // Turns a rejected submission into an "unavailable" failure.
  @Override
  public final ListenableFuture apply(Object rejectedTaskException) throws BackendException {
    return RerouteClient.rejectBusy();
  }

  public RerouteMapper(int kind) {
  }
}
