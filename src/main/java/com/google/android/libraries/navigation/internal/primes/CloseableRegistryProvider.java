package com.google.android.libraries.navigation.internal.primes;

import com.google.android.libraries.navigation.internal.factory.Factory;

/**
 * This class provides an implementation for the {@code Provider<CloseableRegistry>} interface.
 */
public final class CloseableRegistryProvider implements Factory {
  /**
   * Each call returns a new, open registry, so closing one does not affect the others.
   */
  @Override
  public final Object get() {
    return new CloseableRegistry();
  }
}
