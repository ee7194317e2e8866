package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.observer.ObserverList;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds registered entries; the list is public and final, so callers add and remove on it
 * directly.
 */
public final class SessionRegistry {
  public final ObserverList<Object> registry;

  public SessionRegistry() {
    // The id counter is created but not kept.
    new AtomicLong(1L);
    this.registry = new ObserverList<>();
  }
}
