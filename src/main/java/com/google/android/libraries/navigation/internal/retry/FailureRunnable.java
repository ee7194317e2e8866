/*
 * Runnable that, when run, reports state code 6 to a RetrySession.Callback on whatever thread
 * executes it.
 */
package com.google.android.libraries.navigation.internal.retry;

final class FailureRunnable implements Runnable {
  private final RetrySession.Callback target;

  public FailureRunnable(RetrySession.Callback callbackTarget) {
    target = callbackTarget;
  }

  @Override
  public final void run() {
    target.onStateChanged((short) 6);
  }
}
