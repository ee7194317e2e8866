/*
 * Routes RetrySession events into RetryingLocationRequester through its static accessors. A retry
 * triggers backoff. A fetched key is cached, scheduled for refresh and persisted. A state change
 * cancels pending work and tells the listener.
 */
package com.google.android.libraries.navigation.internal.retry;

final class RetryCallbackHandler implements RetrySession.Callback {
  private final RetryingLocationRequester requester;

  public RetryCallbackHandler(RetryingLocationRequester locationRequester) {
    requester = locationRequester;
  }

  @Override
  public final void onRetry() {
    RetryingLocationRequester.triggerBackoff(requester);
  }

  @Override
  public final void onFetched(String key, long millis) {
    RetryingLocationRequester.clearLastRequestTime(requester, -1L);
    // Turns the relative lifetime into an absolute expiry. For example, now 1,000,000 plus millis
    // 600,000 gives 1,600,000, and the refresh is then scheduled 600,000 − 300,000 = 300,000 ms
    // ahead.
    long now = RetryingLocationRequester.getClock(requester).now() + millis;
    RetryingLocationRequester.storeAndSchedule(requester, key, now, millis);
    RetryingLocationRequester.getFetcher(requester).store(
        RetryingLocationRequester.getAccountName(requester), key, now);
  }

  @Override
  public final void onStateChanged(short s) {
    // Locks the requester itself, the same monitor that getState and clearListener use, so the
    // state and listener are read and written consistently.
    synchronized (requester) {
      if (RetryingLocationRequester.getPendingTask(requester) != null) {
        RetryingLocationRequester.getPendingTask(requester).cancel(true);
      }
      RetryingLocationRequester.setState(requester, s);
      if (RetryingLocationRequester.getListener(requester) != null) {
        RetryingLocationRequester.getListener(requester).onExpired();
      }
    }
  }
}
