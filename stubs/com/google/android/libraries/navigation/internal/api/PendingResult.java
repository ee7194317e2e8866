// Stand-in for the navigation SDK's pending API result.
package com.google.android.libraries.navigation.internal.api;

public interface PendingResult<R> {
  R await();

  static <R> PendingResult<R> of(R result) {
    return () -> result;
  }
}
