package com.google.android.gms.internal.transportation_driver;

import android.util.Log;

import com.google.common.base.Preconditions;
import util.LogMessages;

import com.google.android.libraries.navigation.NavigationTransactionRecorder;
import com.google.android.libraries.navigation.Navigator;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A base class for the navigation session listeners
 * to update the transaction IDs on the incoming Navigator object.
 *
 * <p>This class holds a Navigator instance and transaction ids. And it overrides the
 * onNewNavigationSession event to set the latest transaction IDs on the navigator.
 */
class NavigationSessionListenerBase implements Navigator.NavigationSessionListener {
  private static final String TAG = "zzbr";

  protected final Navigator navigator;
  /**
   * Guards transactionIds and every setTransactionIds call on the navigator.
   */
  protected final Object lock = new Object();
  protected final AtomicBoolean closed = new AtomicBoolean(false);

  protected ImmutableSet<String> transactionIds = ImmutableSet.of();

  public NavigationSessionListenerBase(Navigator navigator) {
    this.navigator = Preconditions.checkNotNull(navigator);
  }

  /**
   * Overrides onNewNavigationSession
   * to set the current transaction ID on the navigator.
   */
  @Override
  public final void onNewNavigationSession() {
    synchronized (lock) {
      try {
        // The stored IDs are re-applied at the start of each new session. A failure is only
        // logged, and the listener stays registered.
        navigator.setTransactionIds(transactionIds.asList());
      } catch (NavigationTransactionRecorder.TransactionException e) {
        Log.e(TAG, LogMessages.format(e.getLocalizedMessage()));
      }
    }
  }

  /**
   * Removes this listener from the navigator; only the first call has an effect.
   */
  public final void unregister() {
    // compareAndSet makes removal happen once even under concurrent calls. Once closed, the
    // listener cannot be registered again through this class.
    if (closed.compareAndSet(false, true)) {
      navigator.removeNavigationSessionListener(this);
    }
  }
}
