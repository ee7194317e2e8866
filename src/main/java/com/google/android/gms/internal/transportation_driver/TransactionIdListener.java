package com.google.android.gms.internal.transportation_driver;

import android.util.Log;

import util.LogMessages;

import com.google.android.libraries.navigation.NavigationTransactionRecorder;
import com.google.android.libraries.navigation.Navigator;
import com.google.common.collect.ImmutableSet;

/**
 * A Navigator.NavigationSessionListener that sets the latest known set of
 * transaction IDs on the navigator upon each new navigation session.
 */
public final class TransactionIdListener extends NavigationSessionListenerBase {
  private static final String TAG = "zzbm";

  /** Factory method to create a TransactionIdListener and register it on the navigator. */
  public static TransactionIdListener create(Navigator navigator) {
    // The listener is registered before it is returned, so it receives every session from then on.
    TransactionIdListener instance = new TransactionIdListener(navigator);
    navigator.addNavigationSessionListener(instance);
    return instance;
  }

  /**
   * Sets the latest transaction IDs to use for the next navigation session.
   *
   * <p>If this method is called with a set of IDs different from those that have
   * already been set, it will update the Navigator's transaction IDs immediately.
   */
  public final void updateTransactionIds(ImmutableSet<String> transactionIds) {
    synchronized (lock) {
      // Equal sets skip the navigator call. The shared lock keeps this from interleaving with
      // onNewNavigationSession.
      if (!this.transactionIds.equals(transactionIds)) {
        this.transactionIds = transactionIds;

        // The new IDs stay stored even if setting them fails, so the next session applies them
        // again.
        try {
          navigator.setTransactionIds(transactionIds.asList());
        } catch (NavigationTransactionRecorder.TransactionException e) {
          Log.e(TAG, LogMessages.format(e.getLocalizedMessage()));
        }
      }
    }
  }

  private TransactionIdListener(Navigator navigator) {
    super(navigator);
  }
}
