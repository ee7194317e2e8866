/*
 * Supplies NavigationNotifier objects through the Factory interface. Each get call builds a new
 * notifier around whatever MetricStore the provider returns at that moment, so no notifier
 * instance is shared between calls.
 */
package com.google.android.libraries.navigation.internal.notifier;

import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.metrics.MetricStore;
import com.google.android.libraries.navigation.internal.inject.Provider;

/** Factory for NavigationNotifier instances. */
public final class NotifierFactory implements Factory<Object> {
  private final Provider<MetricStore> p;

  private NotifierFactory(Provider<MetricStore> p) {
    this.p = p;
  }

  @Override
  public final Object get() {
    return notifier();
  }

  public static NotifierFactory create(Provider<MetricStore> p) {
    return new NotifierFactory(p);
  }

  private final NavigationNotifier notifier() {
    return newNotifier(p.get());
  }

  private static NavigationNotifier newNotifier(MetricStore b) {
    return new NavigationNotifier(b);
  }
}
