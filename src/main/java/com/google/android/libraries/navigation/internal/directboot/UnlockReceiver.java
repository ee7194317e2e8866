/*
 * Handles the USER_UNLOCKED broadcast registered by DirectBootUtils.runWhenUnlocked.
 */
package com.google.android.libraries.navigation.internal.directboot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

import v.CallbackToFutureAdapter;

final class UnlockReceiver extends BroadcastReceiver {
  private final AtomicBoolean called;
  private final Runnable action;
  private final CallbackToFutureAdapter.a_2 completer;

  public UnlockReceiver(AtomicBoolean called, Runnable action, CallbackToFutureAdapter.a_2 completer) {
    this.called = called;
    this.action = action;
    this.completer = completer;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Acts only if the shared flag is still unclaimed, so a broadcast after another path claimed
    // it, or a repeated broadcast, does nothing.
    if (called.compareAndSet(false, true)) {
      context.unregisterReceiver(this);
      action.run();
      this.completer.c(null);
    }
  }
}
