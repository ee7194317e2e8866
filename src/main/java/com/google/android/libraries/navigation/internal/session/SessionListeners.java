/*
 * Holds a single public ObserverList, created empty when the object is built.
 */
package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.observer.ObserverList;

public final class SessionListeners {
  public final ObserverList<Object> listeners;

  public SessionListeners() {
    this.listeners = new ObserverList<>();
  }
}
