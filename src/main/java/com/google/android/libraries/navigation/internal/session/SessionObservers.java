/*
 * Holds one public ObserverList, created empty in the constructor, on which other code can
 * register Object observers.
 */
package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.buffer.ArrayBuffer;
import com.google.android.libraries.navigation.internal.observer.ObserverList;

public final class SessionObservers {
  public final ObserverList<Object> observers;

  public SessionObservers() {
    this.observers = new ObserverList<>();
    // The buffer is created but not kept.
    new ArrayBuffer<>();
  }
}
