package com.google.android.libraries.navigation.internal.navigator;

import h8.c_2;
import h8.e_2;

import java.util.HashSet;
import java.util.Set;

/**
 * A deferred value whose receivers are notified once it is published.
 *
 * <p>Receivers are notified on an executor.
 */
public final class DeferredValue {
  private c_2 value;
  /**
   * A HashSet holds equal receivers only once, so such a receiver is notified once.
   */
  private final Set<e_2> pending = new HashSet<>();

  /**
   * Called by the finishing agent to publish a value and send it to the pending receivers.
   */
  public synchronized void complete(c_2 value) {
    // The value is stored before notifying, so later whenReady calls deliver it directly.
    this.value = value;
    for (e_2 pendingAcceptor : pending) {
      // Receivers run on the executor, not on the completing thread.
      com.google.android.libraries.navigation.internal.ue.c_2.a.execute(
          () -> pendingAcceptor.a(value));
    }
    // Cleared so each pending receiver is notified only once.
    pending.clear();
  }

  /**
   * Called by the consuming agent to receive a value, right away if it was already published,
   * otherwise once it is.
   */
  public synchronized void whenReady(e_2 acceptor) {
    // A null value counts as unpublished. After complete(null), new receivers keep waiting.
    if (this.value != null) {
      com.google.android.libraries.navigation.internal.ue.c_2.a.execute(
          () -> acceptor.a(this.value));
    } else {
      pending.add(acceptor);
    }
  }
}
