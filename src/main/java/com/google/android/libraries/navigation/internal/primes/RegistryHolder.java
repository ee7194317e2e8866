package com.google.android.libraries.navigation.internal.primes;

/** Holds the shared CloseableRegistryProvider instance. */
public final class RegistryHolder {
  /**
   * Only this factory is shared. Each get() on it still makes a new registry.
   */
  public static final CloseableRegistryProvider registryProvider =
      new CloseableRegistryProvider();
}
