package com.google.android.libraries.navigation.internal.notifier;

import com.google.android.libraries.navigation.internal.factory.ObjectFactory;
import com.google.android.libraries.navigation.internal.metrics.MetricStore;
import com.google.android.libraries.navigation.internal.provider.ValueProvider;

/** Factory for NavigationNotifier instances. */
public final class NotifierFactory implements ObjectFactory {
  private final ValueProvider<MetricStore> p;

  private NotifierFactory(ValueProvider<MetricStore> p) {
    this.p = p;
  }

  /**
   * Each call pulls a store from the provider and builds a new NavigationNotifier, and nothing is
   * cached.
   */
  @Override
  public final Object get() {
    return notifier();
  }

  public static NotifierFactory create(ValueProvider<MetricStore> p) {
    return new NotifierFactory(p);
  }

  private final NavigationNotifier notifier() {
    return newNotifier(p.get());
  }

  private static NavigationNotifier newNotifier(MetricStore b) {
    return new NavigationNotifier(b);
  }
}
